/*
 * Packed layout constraints: max width in the high 32 bits, max height low; Integer.MAX_VALUE
 * means unbounded.
 */
package unnamed;

public final class ConstraintsUtils {
    public static long of(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }
}
