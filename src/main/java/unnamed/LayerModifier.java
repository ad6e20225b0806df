/*
 * Plain stand-in for the toolkit's runtime piece: a modifier carrying a layer block (it sets the
 * placed view's layer properties).
 */
package unnamed;

public final class LayerModifier {
    public final Callback layerBlock;

    public LayerModifier(Callback layerBlock) {
        this.layerBlock = layerBlock;
    }
}
