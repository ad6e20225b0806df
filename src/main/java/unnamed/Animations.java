/*
 * Default enter and exit transitions: a fade in and a fade out as Android view animations.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

public final class Animations {
    // Bit 1 of the mask (or a null spec) takes the default duration; otherwise spec is the duration in ms.
    public static AlphaAnimation enterDefault(Object spec, int mask) {
        return fade(0f, 1f, spec, mask);
    }

    public static AlphaAnimation exitDefault(Object spec, int mask) {
        return fade(1f, 0f, spec, mask);
    }

    private static AlphaAnimation fade(float from, float to, Object spec, int mask) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration((mask & 1) != 0 || spec == null ? 300L : ((Number) spec).longValue());
        return animation;
    }
}
