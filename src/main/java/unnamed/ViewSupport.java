/*
 * Plain stand-in for the toolkit's runtime piece: the system UI flags a view lays out with to get
 * the insets of the bars it draws under.
 */
package unnamed;

import android.view.View;

public final class ViewSupport {
    public static final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
}
