/*
 * Stand-in for the toolkit's size modifiers (foreign package): fill max width (a), fill max size
 * (b) and a fixed height in dp (c).
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class c {
    public static final FillElement a = new FillElement(0);
    public static final FillElement b = new FillElement(2);

    public static UiModifier c(UiModifier modifier, float height) {
        return modifier.then(UiModifier.HEIGHT, height, 0f, null);
    }
}
