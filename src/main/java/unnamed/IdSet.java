/*
 * A set of int ids, kept in the order they were added.
 */
package unnamed;

import java.util.LinkedHashSet;

public class IdSet {
    protected final LinkedHashSet<Integer> ids = new LinkedHashSet<>();

    public IdSet(int... ids) {
        for (int id : ids) {
            this.ids.add(id);
        }
    }

    public final boolean contains(int id) {
        return ids.contains(id);
    }
}
