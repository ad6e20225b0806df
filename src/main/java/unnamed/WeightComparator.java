/*
 * Orders items by their priority in a map, highest first. The kind byte is the merged-class tag;
 * the one caller passes 2.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class WeightComparator implements Comparator {
    public final Map priorities;

    public WeightComparator(Map priorities, byte kind) {
        this.priorities = priorities;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare((Integer) priorities.get(b), (Integer) priorities.get(a));
    }
}
