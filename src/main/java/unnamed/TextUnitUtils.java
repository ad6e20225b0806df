/*
 * Packed text units (as TextUnits.sp makes them): the TextUnitType ordinal in the high 32 bits, the value's float bits low.
 */
package unnamed;

public final class TextUnitUtils {
    public static final TextUnitType[] unitTypes = TextUnitType.values();
    public static final long unspecified = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long unit) {
        TextUnitType type = unitTypes[(int) (unit >>> 32)];
        return type == TextUnitType.Unspecified ? "Unspecified" : Float.intBitsToFloat((int) unit) + "." + type.name().toLowerCase();
    }
}
