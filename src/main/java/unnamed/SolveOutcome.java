/*
 * A solver's answer: the outcome and, when SOLVABLE, the pairs to take in order.
 */
package unnamed;

import java.util.List;

public final class SolveOutcome {
    public final SolveResult status;
    public final List moves;

    public SolveOutcome(SolveResult status, List moves) {
        this.status = status;
        this.moves = moves;
    }
}
