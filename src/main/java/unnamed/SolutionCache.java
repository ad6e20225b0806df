/*
 * Solve outcomes keyed by GameViewModel.stateKey, in access order, keeping the 64 most recent.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SolutionCache extends LinkedHashMap {
    public SolutionCache(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 64;
    }
}
