/*
 * Measure scope bound to the layout node it measures.
 */
package unnamed;

public final class LayoutOwnerScope {
    public final LayoutElement layoutNode;

    public LayoutOwnerScope(LayoutElement layoutNode) {
        this.layoutNode = layoutNode;
    }
}
