/*
 * Event: two tiles were matched, earning points at the given streak.
 */
package unnamed;

public final class SwapEvent {
    public final int first;
    public final int second;
    public final int points;
    public final int streak;

    public SwapEvent(int first, int second, int points, int streak) {
        this.first = first;
        this.second = second;
        this.points = points;
        this.streak = streak;
    }
}
