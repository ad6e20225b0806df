/*
 * The result shown once a board is cleared: level, time (ms), moves, score, end bonus and bests.
 */
package unnamed;

public final class SolvedResult {
    public final Difficulty difficulty;
    public final long time;
    public final int moves;
    public final int score;
    public final int bonus;
    public final StrategyResults bests;

    public SolvedResult(Difficulty difficulty, long time, int moves, int score, int bonus, StrategyResults bests) {
        this.difficulty = difficulty;
        this.time = time;
        this.moves = moves;
        this.score = score;
        this.bonus = bonus;
        this.bests = bests;
    }
}
