/*
 * A layout node; its node chain holds the outer coordinator that places its children.
 */
package unnamed;

public final class LayoutElement {
    public final NodeChain nodes;

    public LayoutElement(Coordinator outerCoordinator) {
        this.nodes = new NodeChain(outerCoordinator);
    }

    public static final class NodeChain {
        public final Coordinator outerCoordinator;

        public NodeChain(Coordinator outerCoordinator) {
            this.outerCoordinator = outerCoordinator;
        }
    }
}
