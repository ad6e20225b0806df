/*
 * Plain stand-in for the toolkit's runtime piece: reads a local value for a node.
 */
package unnamed;

public final class CompositionLocals {
    public static Object currentValueOf(DragNode node, Locals local) {
        return local.fromView.invoke(node.view);
    }
}
