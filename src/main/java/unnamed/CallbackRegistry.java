/*
 * Plain stand-in for the toolkit's runtime piece: callbacks registered with a dispatcher, and
 * whether any are registered (enabledState).
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackRegistry {
    public final ArrayList<RegisteredCallback> dispatcher = new ArrayList<>();
    public final ObservableState enabledState = new ObservableState(Boolean.FALSE, PairDealPolicy.StructuralEqualityPolicy);
}
