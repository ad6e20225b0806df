/*
 * Small language helpers: comparators built from keys, packed int pairs and suppressed causes.
 */
package unnamed;

import java.util.Comparator;

public final class KotlinHelpers {
    /**
     * Compares by the first key, then by the next ones on ties; keys must be Comparable or null,
     * with null first.
     */
    public static Comparator compareBy(UnaryFunction... keys) {
        return (a, b) -> {
            for (UnaryFunction key : keys) {
                Comparable x = (Comparable) key.apply(a);
                Comparable y = (Comparable) key.apply(b);
                int result = x == y ? 0 : x == null ? -1 : y == null ? 1 : x.compareTo(y);
                if (result != 0) return result;
            }
            return 0;
        };
    }

    /**
     * Packs two ints into one long, first in the high half.
     */
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static void addSuppressed(Throwable throwable, Throwable cause) {
        if (throwable != cause) throwable.addSuppressed(cause);
    }
}
