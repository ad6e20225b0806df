/*
 * Plain stand-in for the toolkit's runtime piece: builds platform insets-animation bounds, which
 * exist from API 30.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsetsAnimation;

public final class BoundsHelper {
    public static void ensureAvailable() {
        if (Build.VERSION.SDK_INT < 30) throw new IllegalStateException("Insets animation bounds need API 30");
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
