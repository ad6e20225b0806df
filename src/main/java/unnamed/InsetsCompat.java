/*
 * Plain stand-in for the toolkit's runtime piece: platform window insets as the holder reads them.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat {
    public static final InsetsCompat CONSUMED = new InsetsCompat(WindowInsets.CONSUMED);
    public final WindowInsets insets;

    private InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    // The view the insets were dispatched to is not needed to read them.
    public static InsetsCompat toInsetsCompat(WindowInsets insets, View view) {
        return new InsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public InsetsValue visibleInsets() {
        return InsetsValue.from(insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.ime()));
    }
}
