/*
 * The lookahead side of a coordinator, with its own placement scope.
 */
package unnamed;

public final class LookaheadCoordinator {
    public final PlaceScope placementScope;

    public LookaheadCoordinator(PlaceScope placementScope) {
        this.placementScope = placementScope;
    }
}
