/*
 * One undoable step of a game: a matched pair (SwapMove) or a shuffle (ShuffleMove).
 */
package unnamed;

public abstract class Move {
}
