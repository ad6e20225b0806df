/*
 * A cached solve outcome for one board, with its plan when solvable.
 */
package unnamed;

import java.util.List;

public final class SolutionEntry {
    public final SolveResult status;
    public final List moves;

    public SolutionEntry(SolveResult status, List moves) {
        this.status = status;
        this.moves = moves;
    }
}
