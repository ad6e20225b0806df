/*
 * What a DrawScope draws into: here, the size of the drawing area (packed, see StateUtils.packSize).
 */
package unnamed;

public class DrawContext {
    private final long size;

    public DrawContext(long size) {
        this.size = size;
    }

    public long getSize() {
        return this.size;
    }
}
