/*
 * A solver's answer: the outcome and, when SOLVABLE, the pairs to take in order.
 */
package unnamed;

import java.util.List;

public final class SolveResult2 {
    public final SolveResult status;
    public final List moves;

    public SolveResult2(SolveResult status, List moves) {
        this.status = status;
        this.moves = moves;
    }
}
