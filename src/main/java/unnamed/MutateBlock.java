/*
 * Suspend block that runs an inner block while holding a MutatorLock, cancelling the holder it
 * replaces, and lets go of the lock when the inner block finishes with its result.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutateBlock extends SuspendLambda {
    public final MutatorLock lock;
    public final SuspendLambda block;
    private SuspendLambda running;

    public MutateBlock(MutatorLock lock, SuspendLambda block, Continuation continuation) {
        super(1, continuation);
        this.lock = lock;
        this.block = block;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new MutateBlock(lock, block, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (running == null) {
            lock.acquire(this);
            running = (SuspendLambda) block.create(this, null);
            result = running.invokeSuspend(UnitValue.INSTANCE);
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        // Reached at once, or when the inner block resumes this block with its result.
        lock.release(this);
        return result;
    }

    public void cancel() {
        if (running instanceof CancellableJob) {
            ((CancellableJob) running).cancel(new CancellationException("Mutation interrupted"));
        }
    }
}
