/*
 * Plain stand-in for the toolkit's runtime piece: the handlers registered with a node.
 */
package unnamed;

import java.util.ArrayList;

public final class HandlerRegistry {
    public final ArrayList<RegisteredHandler> handlers = new ArrayList<>();
}
