/*
 * What a solve found; GameViewModel.applySolveStatus maps these by ordinal, so keep the order.
 */
package unnamed;

public enum SolveResult {
    SOLVABLE,
    UNSOLVABLE,
    UNKNOWN
}
