/*
 * Small factories and arithmetic the game model uses.
 */
package unnamed;

public final class MathUtils {
    /** A channel buffering up to capacity events; flags is the caller's defaults mask. */
    public static EventChannel newEventChannel(int capacity, int flags) {
        return new EventChannel(capacity);
    }

    public static int roundScore(float value) {
        return Math.round(value);
    }
}
