/*
 * Where a selection handle or cursor is anchored, as x and y in pixels.
 */
package unnamed;

public final class SelectionAnchor {
    public final float x;
    public final float y;

    public SelectionAnchor(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
