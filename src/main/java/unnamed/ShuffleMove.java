/*
 * A shuffle: the tile values before it (restored on undo) and after it.
 */
package unnamed;

public final class ShuffleMove extends Move {
    public final int[] tiles;
    public final int[] after;

    public ShuffleMove(int[] tiles, int[] after) {
        this.tiles = tiles;
        this.after = after;
    }
}
