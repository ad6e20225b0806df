/*
 * The shared default draw style: a plain fill.
 */
package unnamed;

public final class DrawStyles {
    public static final FillStyle fill = new FillStyle(0.0f);
}
