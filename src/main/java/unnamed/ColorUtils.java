/*
 * Packed colors: ARGB in the low 32 bits of a long. unspecified (16) marks "no color given";
 * black is opaque black.
 */
package unnamed;

public final class ColorUtils {
    public static final long unspecified = 16L;
    public static final long black = 0xFF000000L;

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        return color == unspecified ? "Color.Unspecified" : String.format("Color(#%08X)", (int) color);
    }
}
