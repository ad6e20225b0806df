/*
 * Plain stand-in for the toolkit's runtime piece: a scroll by this offset (packed).
 */
package unnamed;

public final class ScrollDelta {
    public final long offset;

    public ScrollDelta(long offset) {
        this.offset = offset;
    }
}
