/*
 * Plain stand-in for the toolkit's runtime piece: offset helpers on packed offsets.
 */
package unnamed;

public final class OffsetMath {
    // Keeps x (selector 1) or y (otherwise) and zeroes the other axis.
    public static long singleAxis(long offset, int selector) {
        return selector == 1 ? OffsetUtils.pack(OffsetUtils.x(offset), 0.0f) : OffsetUtils.pack(0.0f, OffsetUtils.y(offset));
    }
}
