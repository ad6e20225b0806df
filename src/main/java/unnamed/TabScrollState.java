/*
 * Keeps a scrollable tab row's scroll position, the tab it last scrolled to (null before the
 * first placement) and the scope its scroll jobs run in.
 */
package unnamed;

public final class TabScrollState {
    public final ScrollPosition scrollState;
    public final TaskScope scope;
    public Integer selectedTab;

    public TabScrollState(ScrollPosition scrollState, TaskScope scope) {
        this.scrollState = scrollState;
        this.scope = scope;
    }
}
