/*
 * Plain stand-in for the toolkit's runtime piece: tracks a pointer's x and y to tell its velocity;
 * lastPosition is the last position fed in (packed offset).
 */
package unnamed;

public final class PointerVelocityTracker {
    public final AxisVelocityTracker xTracker = new AxisVelocityTracker();
    public final AxisVelocityTracker yTracker = new AxisVelocityTracker();
    public long lastPosition;
}
