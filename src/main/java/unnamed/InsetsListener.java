/*
 * Plain stand-in for the toolkit's runtime piece: receives a view's window insets and hands them to
 * its InsetsHolder. While an insets animation runs the animation's frames update the holder, and
 * the last insets received are applied when it ends.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

public final class InsetsListener implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public final InsetsHolder holder;
    public final int dispatchMode = WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE;
    public boolean prepared;
    public boolean runningAnimation;
    private InsetsCompat savedInsets;

    public InsetsListener(InsetsHolder holder) {
        this.holder = holder;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        InsetsCompat compat = InsetsCompat.toInsetsCompat(insets, view);
        savedInsets = compat;
        if (!prepared && !runningAnimation) InsetsHolder.update(holder, compat);
        return (holder.consumes ? InsetsCompat.CONSUMED : compat).toWindowInsets();
    }

    public void onEnd(InsetsAnimation animation) {
        prepared = false;
        runningAnimation = false;
        if (savedInsets != null) {
            InsetsHolder.update(holder, savedInsets);
            savedInsets = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        savedInsets = null;
    }
}
