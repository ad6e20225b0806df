/*
 * Where a tab sits in its row, in dp: left edge, width and the width of its content.
 */
package unnamed;

public final class TabSlot {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabSlot(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }
}
