/*
 * Plain stand-in for the toolkit's runtime piece: scrolls a scrollable state along one axis, with
 * overscroll taking what the state does not.
 */
package unnamed;

public final class ScrollingLogic {
    public interface Scrollable {
        boolean canScrollForward();

        boolean canScrollBackward();

        // Scrolls by delta pixels and returns how much was used.
        float scrollBy(float delta);
    }

    public final AxisOrientation orientation;
    public final Scrollable scrollableState;
    public final Scrollable scrollScope;
    public final OverscrollHandler overscroll;
    public int scrollSource;
    public final Callback performScrollAction;

    public ScrollingLogic(AxisOrientation orientation, Scrollable scrollableState, OverscrollHandler overscroll) {
        this.orientation = orientation;
        this.scrollableState = scrollableState;
        this.scrollScope = scrollableState;
        this.overscroll = overscroll;
        this.performScrollAction = delta -> performScroll(scrollScope, (Long) delta, this.scrollSource);
    }

    // Scrolls by the delta along the orientation and returns the part used (packed offset).
    public long performScroll(Scrollable scope, long delta, int source) {
        boolean horizontal = orientation == AxisOrientation.Horizontal;
        float used = scope.scrollBy(horizontal ? OffsetUtils.x(delta) : OffsetUtils.y(delta));
        return horizontal ? OffsetUtils.pack(used, 0.0f) : OffsetUtils.pack(0.0f, used);
    }
}
