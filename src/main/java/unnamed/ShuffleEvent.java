/*
 * Event: the tile values on the board were rearranged (a shuffle or its undo).
 */
package unnamed;

public final class ShuffleEvent {
    public static final ShuffleEvent instance = new ShuffleEvent();
}
