/*
 * Plain stand-in for the toolkit's runtime piece: arithmetic on int offsets packed x high, y low.
 */
package unnamed;

public final class IntOffsets {
    public static long plus(long a, long b) {
        return KotlinHelpers.packInts((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }
}
