/*
 * One bamboo stick on a tile face: its center as fractions of the content rectangle and its color.
 */
package unnamed;

public final class BambooPip {
    public final float x;
    public final float y;
    public final int color;

    public BambooPip(float x, float y, int color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }
}
