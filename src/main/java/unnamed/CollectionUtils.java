/*
 * Shared empty list and first-element lookup.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    /**
     * A shared immutable raw empty list, reused rather than allocating new empties.
     */
    public static final List EMPTY_LIST = Collections.EMPTY_LIST;

    /**
     * An empty list gives null, the same as a list whose first element is null; a null list
     * throws.
     */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
