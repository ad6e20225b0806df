/*
 * Plain stand-in for the toolkit's runtime piece: the state of one running insets animation; impl
 * is the platform animation behind it.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

public final class InsetsAnimation {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public InsetsAnimationImpl impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    // Installs an InsetsAnimationCallback for listener on the view, or removes it for null.
    public static void setCallback(View view, InsetsListener listener) {
        if (Build.VERSION.SDK_INT >= 30) view.setWindowInsetsAnimationCallback(listener == null ? null : new InsetsAnimationCallback(listener));
    }
}
