/*
 * Plain stand-in for the toolkit's runtime piece: collects state changes for an ObserverGroup while
 * its job is active; it never completes by itself.
 */
package unnamed;

public final class CollectorBlock extends SuspendLambda implements Runnable {
    public final ObserverGroup group;

    public CollectorBlock(ObserverGroup group, Continuation completion) {
        super(2, completion);
        this.group = group;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CollectorBlock(group, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ObservableState.addObserver(this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    // A change reaches the group until the job is cancelled, then the collector stops.
    @Override
    public void run() {
        if (completion instanceof CancellableJob && !((CancellableJob) completion).isActive()) ObservableState.removeObserver(this);
        else group.notifyChanged();
    }
}
