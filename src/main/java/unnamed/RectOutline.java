/*
 * An outline that is a plain rectangle in pixels.
 */
package unnamed;

public final class RectOutline extends ShapeOutline {
    public final FloatRect rect;

    public RectOutline(FloatRect rect) {
        this.rect = rect;
    }
}
