/*
 * Plain stand-in for the toolkit's runtime piece: a layout node carrying a layer block (it sets the
 * placed view's layer properties).
 */
package unnamed;

public final class LayerNode {
    public final Callback layerBlock;

    public LayerNode(Callback layerBlock) {
        this.layerBlock = layerBlock;
    }
}
