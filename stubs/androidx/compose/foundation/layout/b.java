/*
 * Stand-in for the toolkit's padding modifiers (foreign package): padding in dp added to a view.
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class b {
    // padding(all)
    public static UiModifier f(UiModifier modifier, float all) {
        return modifier.then(UiModifier.PADDING, all, all, null);
    }

    // padding(horizontal, vertical)
    public static UiModifier g(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(UiModifier.PADDING, horizontal, vertical, null);
    }
}
