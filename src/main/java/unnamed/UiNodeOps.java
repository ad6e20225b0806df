/*
 * The layout node's constructor and property setters (plain view-building stand-in for the
 * toolkit).
 */
package unnamed;

public final class UiNodeOps {
    public static final NodeFactory constructor = UiNode::new;
    public static final NodeSetter setMeasurePolicy = new NodeSetter(0);
    public static final NodeSetter setLocals = new NodeSetter(1);
    public static final NodeSetter setKeyHash = new NodeSetter(2);
    public static final NodeSetter setModifier = new NodeSetter(3);
}
