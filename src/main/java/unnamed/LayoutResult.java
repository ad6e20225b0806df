/*
 * Holds the result of measuring a layout: its size and alignment lines. placeChildren runs the
 * stored onPlaced callback with a placement scope taken from the parent layout node's outer
 * coordinator. While the measure policy reports lookahead, it prefers the lookahead coordinator's
 * scope.
 */
package unnamed;

import java.util.Map;

public final class LayoutResult implements MeasureOutcome {

    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final MeasureContext measurePolicy;
    public final LayoutOwnerScope parentLayout;
    public final Callback onPlaced;

    public LayoutResult(int width, int height, Map alignmentLines, MeasureContext measurePolicy, LayoutOwnerScope parentLayout, Callback onPlaced) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.measurePolicy = measurePolicy;
        this.parentLayout = parentLayout;
        this.onPlaced = onPlaced;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        Callback onPlaced = this.onPlaced;
        LayoutElement node = this.parentLayout.layoutNode;
        // while looking ahead, place through the lookahead coordinator when there is one
        if (this.measurePolicy.isLookingAhead()) {
            // Without a lookahead coordinator, lookahead placement falls through to the regular
            // placement scope below.
            LookaheadCoordinator lookahead = ((Coordinator) node.nodes.outerCoordinator).lookahead;
            if (lookahead != null) {
                onPlaced.invoke(lookahead.placementScope);
                return;
            }
        }
        onPlaced.invoke(((Coordinator) node.nodes.outerCoordinator).placementScope);
    }

    /**
     * This result never carries parent data.
     */
    @Override
    public final Callback getParentData() {
        return null;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
