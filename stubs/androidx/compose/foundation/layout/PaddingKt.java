/*
 * Stand-in for the toolkit's padding modifiers (foreign package): padding in dp added to a view.
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class PaddingKt {
    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then(UiModifier.PADDING, all, all, null);
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(UiModifier.PADDING, horizontal, vertical, null);
    }
}
