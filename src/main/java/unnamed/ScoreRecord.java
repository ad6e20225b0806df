/*
 * One cleared game: the difficulty name, the time taken in milliseconds, the moves, the score and
 * when it was won (epoch milliseconds).
 */
package unnamed;

public final class ScoreRecord {
    public final String name;
    public final long time;
    public final int moves;
    public final int score;
    public final long timestamp;

    public ScoreRecord(String name, long time, int moves, int score, long timestamp) {
        this.name = name;
        this.time = time;
        this.moves = moves;
        this.score = score;
        this.timestamp = timestamp;
    }
}
