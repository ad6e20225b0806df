/*
 * How many games of one difficulty were won and how many were started.
 */
package unnamed;

public final class WinStats {
    public final int won;
    public final int played;

    public WinStats(int won, int played) {
        this.won = won;
        this.played = played;
    }
}
