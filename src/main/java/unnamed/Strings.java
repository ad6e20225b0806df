/*
 * Equality helpers, and the arrangements that place sizes along a line.
 */
package unnamed;

import java.util.Objects;

public final class Strings {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // Centres the sizes as a block in totalSize; reversed places them from the last one.
    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) consumed += size;
        placeInOrder(sizes, outPositions, reversed, (totalSize - consumed) / 2.0f, 0.0f);
    }

    // Puts equal gaps before, between and after the sizes; reversed places them from the last one.
    public static void arrangeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) consumed += size;
        float gap = (totalSize - consumed) / (float) (sizes.length + 1);
        placeInOrder(sizes, outPositions, reversed, gap, gap);
    }

    private static void placeInOrder(int[] sizes, int[] outPositions, boolean reversed, float start, float gap) {
        float current = start;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    // Children one after another from the top, no gap.
    public static final SpacedArrangement TopArrangement = new SpacedArrangement(0f);
}
