/*
 * Scroll state of a scrollable row: the current offset and the visible (viewport) width, in px.
 */
package unnamed;

public final class ScrollPosition {
    public final CounterState currentValue = new CounterState(0);
    public final CounterState viewportSize = new CounterState(0);
}
