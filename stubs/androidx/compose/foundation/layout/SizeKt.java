/*
 * Stand-in for the toolkit's size modifiers (foreign package): fill max width, fill max size and
 * a fixed height in dp.
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(0);
    public static final FillElement FillWholeMaxSize = new FillElement(2);

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(UiModifier.HEIGHT, height, 0f, null);
    }
}
