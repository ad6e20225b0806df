/*
 * Plain stand-in for the toolkit's runtime piece: lets a scroll run and gathers the part it could
 * not use as overscroll (packed offset).
 */
package unnamed;

public final class OverscrollHandler {
    public long overscroll;

    public long applyToScroll(long delta, int source, Callback performScroll) {
        long used = (Long) performScroll.invoke(delta);
        overscroll = OffsetUtils.pack(OffsetUtils.x(overscroll) + OffsetUtils.x(delta) - OffsetUtils.x(used),
            OffsetUtils.y(overscroll) + OffsetUtils.y(delta) - OffsetUtils.y(used));
        return used;
    }
}
