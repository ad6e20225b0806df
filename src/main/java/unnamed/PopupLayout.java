/*
 * Plain stand-in for the toolkit's runtime piece: a popup window placed next to an anchor view by a
 * PositionProvider.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Places a popup window beside an anchor view: updatePosition reads the anchor's bounds in window
 * coordinates and the content's measured size, asks the position provider for a point and moves
 * the window there; a provider must be set first.
 */
public final class PopupLayout {
    public final View anchor;
    public final PopupWindow window;
    public PositionProvider positionProvider;

    public PopupLayout(View anchor, PopupWindow window) {
        this.anchor = anchor;
        this.window = window;
    }

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public void updatePosition() {
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        View content = window.getContentView();
        Rect bounds = new Rect(at[0], at[1], at[0] + anchor.getWidth(), at[1] + anchor.getHeight());
        // Uses measured sizes, so unmeasured content reports 0 by 0.
        Point position = positionProvider.calculatePosition(bounds, content.getMeasuredWidth(), content.getMeasuredHeight());
        // Width and height of -1 keep the window's current size.
        window.update(position.x, position.y, -1, -1);
    }
}
