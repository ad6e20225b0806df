/*
 * Plain stand-in for the toolkit's runtime piece: sets the window insets listener of a view.
 */
package unnamed;

import android.view.View;

public final class ViewInsets {
    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
