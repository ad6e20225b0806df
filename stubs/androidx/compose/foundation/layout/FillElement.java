/*
 * Stand-in for the toolkit's fill modifier element (foreign package): makes a view fill its
 * parent's width, height or both (direction 0, 1 or 2).
 */
package androidx.compose.foundation.layout;

import unnamed.UiModifier;

public final class FillElement extends UiModifier {
    public FillElement(int direction) {
        super(null, UiModifier.FILL, direction, 0f, null);
    }
}
