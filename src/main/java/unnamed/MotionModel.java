/*
 * Motion of one float from an initial value and velocity toward a target, over play time in
 * nanoseconds.
 */
package unnamed;

public interface MotionModel {
    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    float getPosition(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    // The velocity once the motion has ended.
    float getThreshold(float initialValue, float targetValue, float initialVelocity);

    float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
