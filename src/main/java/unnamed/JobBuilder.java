/*
 * The job of one launched block: the block's completion, active until the block finishes or the
 * job is cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobBuilder implements CancellableJob, Continuation {
    public final TaskScope scope;
    public volatile boolean active = true;
    public volatile Object result;
    public volatile CancellationException cancelCause;

    public JobBuilder(TaskScope scope) {
        this.scope = scope;
    }

    @Override
    public void cancel(CancellationException cause) {
        if (!active) return;
        active = false;
        cancelCause = cause != null ? cause : new CancellationException("Job was cancelled");
        if (scope != null) scope.remove(this);
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void resume(Object value) {
        result = value;
        active = false;
        if (scope != null) scope.remove(this);
    }
}
