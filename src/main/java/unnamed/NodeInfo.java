/*
 * One slot of a layout: its column and row in half-tile units and its layer (0 is the table).
 */
package unnamed;

public final class NodeInfo {
    public final int x;
    public final int y;
    public final byte layer;

    public NodeInfo(int x, int y, byte layer) {
        this.x = x;
        this.y = y;
        this.layer = layer;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + "," + layer + ")";
    }
}
