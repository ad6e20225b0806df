/*
 * Suspend block that scrolls a tab row to a target offset: the scroll position takes the offset
 * at once.
 */
package unnamed;

public final class SuspendBlock extends rs0 {
    public final TabScrollState state;
    public final int offset;

    // kind tells apart blocks that share this shape; the tab scroll (2) is the only one.
    public SuspendBlock(TabScrollState state, int offset, qj completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.offset = offset;
    }

    @Override
    public qj i(qj completion, Object value) {
        return new SuspendBlock(this.state, this.offset, completion, (byte) 2);
    }

    @Override
    public Object m(Object result) {
        this.state.scrollState.currentValue.setValue(this.offset);
        return UnitValue.INSTANCE;
    }
}
