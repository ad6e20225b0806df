/*
 * Which bests a cleared game set: fastest, fewest moves, highest score.
 */
package unnamed;

public final class StrategyResults {
    public final boolean fastest;
    public final boolean fewestMoves;
    public final boolean highestScore;

    public StrategyResults(boolean fastest, boolean fewestMoves, boolean highestScore) {
        this.fastest = fastest;
        this.fewestMoves = fewestMoves;
        this.highestScore = highestScore;
    }
}
