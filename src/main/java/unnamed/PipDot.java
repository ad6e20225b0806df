/*
 * One circle on a dots tile: its center as fractions of the content rectangle and its color.
 */
package unnamed;

public final class PipDot {
    public final float x;
    public final float y;
    public final int color;

    public PipDot(float x, float y, int color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }
}
