/*
 * Writes one property of a layout node, chosen by kind: 0 measure policy, 1 locals, 2 key hash,
 * 3 modifier (plain view-building stand-in for the toolkit).
 */
package unnamed;

public final class NodeSetter {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    public void set(UiNode node, Object value) {
        switch (kind) {
            case 0:
                ((ColumnMeasurePolicy) value).applyTo(node);
                break;
            case 1:
                node.locals = (LocalMap) value;
                break;
            case 2:
                node.keyHash = (Integer) value;
                break;
            default:
                ((UiModifier) value).applyTo(node);
        }
    }
}
