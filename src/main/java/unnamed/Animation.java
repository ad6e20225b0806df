/*
 * Time-based animation contract in nanoseconds; it counts as finished once play time reaches the
 * reported duration.
 */
package unnamed;

public interface Animation {
    Object getValueAt(long playTimeNanos);

    Object getTargetValue();

    TypeConverter getTypeConverter();

    AnimVector getVectorAt(long playTimeNanos);

    default boolean isAtOrAfter(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }

    boolean isRunning();

    long getDurationNanos();
}
