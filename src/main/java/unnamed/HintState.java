/*
 * What the board offers now: tiles left, matchable free pairs, which tiles are free, whether all
 * remaining tiles are free (auto-finish possible), and whether undo or redo has anything.
 */
package unnamed;

public final class HintState {
    public final int total;
    public final int remaining;
    public final boolean[] ready;
    public final boolean allFree;
    public final boolean canUndo;
    public final boolean canRedo;

    public HintState(int total, int remaining, boolean[] ready, boolean allFree, boolean canUndo, boolean canRedo) {
        this.total = total;
        this.remaining = remaining;
        this.ready = ready;
        this.allFree = allFree;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
    }
}
