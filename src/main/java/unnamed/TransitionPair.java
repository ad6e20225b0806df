/*
 * An enter transition paired with the exit transition that replaces it.
 */
package unnamed;

import android.view.animation.Animation;

public final class TransitionPair {
    public final Animation enter;
    public final Animation exit;

    public TransitionPair(Animation enter, Animation exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
