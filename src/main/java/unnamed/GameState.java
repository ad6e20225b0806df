/*
 * One game in play: the tile values on the difficulty's layout (indices in the layout's sorted
 * order), which tiles are matched, the undo and redo stacks, and the counters. clock is the play
 * time in milliseconds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GameState {
    public final Difficulty difficulty;
    public final int[] tiles;
    public final boolean[] matched;
    public final ArrayList undoStack = new ArrayList();
    public final ArrayList redoStack = new ArrayList();
    public int moveCount;
    public int score;
    public long clock;
    public int hintsUsed;
    public int shuffleCount;
    public int undoCount;
    public int streak;
    public long lastSwapClock = -1L;
    public int bonus;

    public GameState(Difficulty difficulty, int[] tiles, boolean[] matched) {
        this.difficulty = difficulty;
        this.tiles = tiles;
        this.matched = matched;
    }

    /** The matching group of a tile value: flowers 34..37 share 34, seasons 38+ share 35. */
    public static int groupOf(int value) {
        return value < 34 ? value : (value < 38 ? 34 : 35);
    }

    public int shufflesLeft() {
        return difficulty.shuffleLimit - shuffleCount;
    }

    public boolean isSolved() {
        for (boolean m : matched) if (!m) return false;
        return true;
    }

    /** Two different free tiles of one group can be matched. */
    public boolean canMatch(int a, int b) {
        int n = difficulty.layout.tileCount;
        return a != b && a >= 0 && b >= 0 && a < n && b < n && tiles[a] >= 0
                && groupOf(tiles[a]) == groupOf(tiles[b])
                && difficulty.layout.isReady(a, matched) && difficulty.layout.isReady(b, matched);
    }

    /** The end bonus: 100 plus one point per second under ten minutes, times the score factor. */
    public void applyBonus() {
        bonus = MathUtils.roundScore((100 + Math.max(0L, 600L - clock / 1000L)) * difficulty.scoreFactor);
        score += bonus;
    }

    /** Every pair of free tiles that could be matched now, as int[] index pairs. */
    public List openTiles() {
        ArrayList pairs = new ArrayList();
        for (int a = 0; a < tiles.length; a++) {
            for (int b = a + 1; b < tiles.length; b++) {
                if (canMatch(a, b)) pairs.add(new int[]{a, b});
            }
        }
        return pairs;
    }
}
