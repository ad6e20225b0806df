/*
 * Ranges and clamping.
 */
package unnamed;

public final class Progressions {
    /**
     * The ints from start up to, but not including, end.
     */
    public static IndexRange range(int start, int end) {
        return new IndexRange(start, end - 1, 1);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    /**
     * A tile's value within its suit: 1..9 for dots, bamboo and characters, and the 0-based index
     * for winds (27-30), dragons (31-33), flowers (34-37) and seasons (38 on).
     */
    public static int patternOf(int tileIndex) {
        if (tileIndex < 27) return tileIndex % 9 + 1;
        if (tileIndex < 31) return tileIndex - 27;
        if (tileIndex < 34) return tileIndex - 31;
        return (tileIndex - 34) % 4;
    }

    // Two floats in one long, first high and second low (the offset packing).
    public static long packFloats(float first, float second) {
        return OffsetUtils.pack(first, second);
    }
}
