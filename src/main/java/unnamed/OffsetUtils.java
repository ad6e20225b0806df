/*
 * Packed offsets: x's float bits in the high 32 bits of a long, y's in the low 32 bits, so 0L is
 * (0, 0). Sizes use the same packing (SizeUtils, StateUtils.packSize).
 */
package unnamed;

public final class OffsetUtils {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
