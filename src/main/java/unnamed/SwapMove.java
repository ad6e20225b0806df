/*
 * A matched pair: the two tile indices and the points the match earned.
 */
package unnamed;

public final class SwapMove extends Move {
    public final int first;
    public final int second;
    public final int cost;

    public SwapMove(int first, int second, int cost) {
        this.first = first;
        this.second = second;
        this.cost = cost;
    }
}
