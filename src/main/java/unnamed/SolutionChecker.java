/*
 * Replays a plan on a copy of the board and tells whether it clears it by legal matches only.
 */
package unnamed;

import java.util.List;

public final class SolutionChecker {
    public static boolean validate(SlotLayout layout, int[] tiles, boolean[] matched, List moves) {
        boolean[] removed = matched.clone();
        for (Object item : moves) {
            int[] move = (int[]) item;
            int a = move[0];
            int b = move[1];
            if (a == b || !layout.isReady(a, removed) || !layout.isReady(b, removed)
                    || GameState.groupOf(tiles[a]) != GameState.groupOf(tiles[b]) || tiles[a] < 0) {
                return false;
            }
            removed[a] = true;
            removed[b] = true;
        }
        for (int i = 0; i < layout.tileCount; i++) {
            if (!removed[i] && tiles[i] >= 0) return false;
        }
        return true;
    }
}
