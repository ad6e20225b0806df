/*
 * Suspend block that scrolls a tab row to a target offset: the scroll position takes the offset
 * at once.
 */
package unnamed;

public final class SuspendBlock extends SuspendLambda {
    public final TabScrollState state;
    public final int offset;

    // kind tells apart blocks that share this shape; the tab scroll (2) is the only one.
    public SuspendBlock(TabScrollState state, int offset, Continuation completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.offset = offset;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendBlock(this.state, this.offset, completion, (byte) 2);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.state.scrollState.currentValue.setValue(this.offset);
        return UnitValue.INSTANCE;
    }
}
