/*
 * Hash folding and string-building steps shared by the value classes' hashCode and toString.
 */
package unnamed;

public final class Helpers {
    // Adds the float's hash to acc and multiplies by multiplier.
    public static int mixFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static void appendColorThen(long color, StringBuilder sb, String next) {
        sb.append(ColorUtils.describe(color));
        sb.append(next);
    }

    public static String appendWithSuffix(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
