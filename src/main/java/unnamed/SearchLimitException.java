/*
 * Thrown by PairingSolver.search when the node budget, the deadline or cancellation stops it.
 */
package unnamed;

public final class SearchLimitException extends RuntimeException {
    public SearchLimitException() {
        super(null, null, false, false);
    }
}
