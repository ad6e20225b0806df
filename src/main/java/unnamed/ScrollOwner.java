/*
 * Plain stand-in for the toolkit's runtime piece: a scrollable node and its scrolling logic.
 */
package unnamed;

public final class ScrollOwner {
    public final ScrollingLogic logic;

    public ScrollOwner(ScrollingLogic logic) {
        this.logic = logic;
    }
}
