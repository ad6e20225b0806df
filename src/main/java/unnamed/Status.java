/*
 * The light: still being worked out, still clearable, a dead end, too complex to tell, cleared.
 */
package unnamed;

public enum Status {
    CHECKING,
    SOLVABLE,
    UNSOLVABLE,
    UNKNOWN,
    CLEARED
}
