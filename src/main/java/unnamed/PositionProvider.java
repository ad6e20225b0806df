/*
 * Plain stand-in for the toolkit's runtime piece: where a popup goes, given its anchor's bounds in
 * the window and the popup's size.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface PositionProvider {
    Point calculatePosition(Rect anchorBounds, int popupWidth, int popupHeight);
}
