/*
 * Plain stand-in for the toolkit's runtime piece: the z-index a node is placed with, read at
 * placement time.
 */
package unnamed;

public final class ZIndexHolder {
    public final MutableFloatValue zIndex;

    public ZIndexHolder(float zIndex) {
        this.zIndex = new MutableFloatValue(zIndex);
    }
}
