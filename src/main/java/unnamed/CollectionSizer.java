/*
 * The initial capacity for a list built from a source: its size when known, else 10.
 */
package unnamed;

import java.util.Collection;

public final class CollectionSizer {
    public static int capacityOf(Object source) {
        if (source instanceof Collection) return ((Collection) source).size();
        if (source instanceof EnumEntryList) return ((EnumEntryList) source).count();
        return 10;
    }
}
