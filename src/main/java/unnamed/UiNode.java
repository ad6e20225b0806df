/*
 * A layout node of the plain view-building stand-in for the toolkit: a LinearLayout that also
 * keeps the node's locals, key hash and the spacing its measure policy puts between children.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class UiNode extends LinearLayout {
    public LocalMap locals;
    public int keyHash;
    public int spacingPx;

    public UiNode(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
