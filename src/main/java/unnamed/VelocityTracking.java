/*
 * Plain stand-in for the toolkit's runtime piece: feeds pointer changes into a velocity tracker.
 */
package unnamed;

public final class VelocityTracking {
    public static void addChange(PointerVelocityTracker tracker, PointerChange change) {
        tracker.lastPosition = change.position;
        tracker.xTracker.addDataPoint(change.uptimeMillis, OffsetUtils.x(change.position));
        tracker.yTracker.addDataPoint(change.uptimeMillis, OffsetUtils.y(change.position));
    }
}
