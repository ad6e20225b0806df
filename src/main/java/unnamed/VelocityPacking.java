/*
 * Plain stand-in for the toolkit's runtime piece: packs a velocity's x and y like an offset.
 */
package unnamed;

public final class VelocityPacking {
    public static long pack(float x, float y) {
        return OffsetUtils.pack(x, y);
    }
}
