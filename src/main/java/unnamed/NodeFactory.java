/*
 * Creates the view a layout node becomes (plain view-building stand-in for the toolkit).
 */
package unnamed;

import android.content.Context;

public interface NodeFactory {
    UiNode create(Context context);
}
