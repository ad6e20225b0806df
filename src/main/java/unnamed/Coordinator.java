/*
 * Measures and places one layer of a layout node; lookahead is its lookahead twin, or null when
 * the node takes no part in lookahead.
 */
package unnamed;

public final class Coordinator {
    public final PlaceScope placementScope;
    public LookaheadCoordinator lookahead;

    public Coordinator(PlaceScope placementScope) {
        this.placementScope = placementScope;
    }
}
