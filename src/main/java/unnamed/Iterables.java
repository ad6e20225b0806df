/*
 * Size helpers for iterables.
 */
package unnamed;

import java.util.Collection;

public final class Iterables {
    // The size of a collection, else 10: a capacity hint for a list built from the iterable.
    public static int sizeHint(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
