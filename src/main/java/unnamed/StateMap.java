/*
 * Plain stand-in for the toolkit's runtime piece: state holders (ObservableState) by key.
 */
package unnamed;

import java.util.HashMap;

public final class StateMap extends HashMap<Object, ObservableState> {
}
