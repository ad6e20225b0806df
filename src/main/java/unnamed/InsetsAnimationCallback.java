/*
 * Adapts platform WindowInsetsAnimation callbacks to an InsetsListener host. Each platform
 * animation gets one InsetsAnimation state in a map, created lazily by whichever callback sees it
 * first and dropped in onEnd after the host is told. onPrepare and onStart toggle the host's
 * prepared and running flags. onProgress refreshes fractions, rebuilds the running list and pushes
 * the converted insets through the host's InsetsHolder.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    /**
     * Keyed by the platform animation object; onEnd removes the entry only after the host has
     * received the state.
     */
    public final HashMap animations;
    public ArrayList runningAnimations;

    public final InsetsListener host;

    public InsetsAnimationCallback(InsetsListener host) {
        super(host.dispatchMode);
        this.animations = new HashMap();
        this.host = host;
    }

    public final InsetsAnimation getOrCreateState(WindowInsetsAnimation animation) {
        HashMap animations = this.animations;
        InsetsAnimation state = (InsetsAnimation) animations.get(animation);
        if (state == null) {
            // The platform wrapper is attached only from API 30; onProgress calls impl.setFraction
            // without a null check.
            state = new InsetsAnimation(0, null, 0L);
            if (Build.VERSION.SDK_INT >= 30) {
                state.impl = new InsetsAnimationImpl(animation);
            }
            animations.put(animation, state);
        }
        return state;
    }

    public final void onEnd(WindowInsetsAnimation animation) {
        this.host.onEnd(getOrCreateState(animation));
        this.animations.remove(animation);
    }

    public final void onPrepare(WindowInsetsAnimation animation) {
        getOrCreateState(animation);
        InsetsListener host = this.host;
        host.prepared = true;
        host.runningAnimation = true;
    }

    public final WindowInsets onProgress(WindowInsets insets, List list) {
        ArrayList running = this.runningAnimations;
        if (running == null) {
            // The running list is allocated once, sized from the first frame's list, and cleared
            // on later frames.
            Collections.unmodifiableList(this.runningAnimations = new ArrayList(list.size()));
        } else {
            running.clear();
        }

        // Walks from the last animation to the first, so runningAnimations holds states in reverse
        // of the platform order.
        for (int i = list.size() - 1; 0 <= i; --i) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(i);
            InsetsAnimation animationState = getOrCreateState(animation);
            float fraction = animation.getFraction();
            animationState.impl.setFraction(fraction);
            this.runningAnimations.add(animationState);
        }

        InsetsCompat w = InsetsCompat.toInsetsCompat(insets, null);
        InsetsHolder controller = this.host.holder;
        InsetsHolder.update(controller, w);
        // When the holder consumes insets, the consumed instance is returned instead of the
        // converted one.
        if (controller.consumes) {
            w = InsetsCompat.CONSUMED;
        }
        return w.toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        getOrCreateState(animation);
        InsetsValue lower = InsetsValue.from(bounds.getLowerBound());
        InsetsValue upper = InsetsValue.from(bounds.getUpperBound());

        InsetsListener host = this.host;
        // Clears the prepared flag that onPrepare set; the running flag stays true.
        host.prepared = false;
        BoundsHelper.ensureAvailable();
        // Both bounds are round-tripped through InsetsValue before new platform bounds are built.
        return BoundsHelper.createBounds(lower.toPlatformInsets(), upper.toPlatformInsets());
    }
}
