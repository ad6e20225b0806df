/*
 * Plain stand-in for the toolkit's runtime piece: the platform insets animation behind an
 * InsetsAnimation state.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationImpl(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }
}
