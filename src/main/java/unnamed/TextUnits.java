/*
 * Text sizes packed in a long: the unit in the high 32 bits (1 = sp), the float value's bits low.
 */
package unnamed;

public final class TextUnits {
    public static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
