/*
 * A caller-chosen draw style handed to the DrawScope defaults: a fill (width 0) or a stroke.
 */
package unnamed;

public final class FillStyle extends DrawStyle {
    public FillStyle(float strokeWidth) {
        super(strokeWidth);
    }
}
