/*
 * Plain stand-in for the toolkit's runtime piece: a one-shot continuation; the first resume or
 * cancel wins, and a cancel runs the registered cancellation handler.
 */
package unnamed;

public final class ResumableTask implements PendingTask {
    public final Resumable target;
    public Callback onCancel;
    private boolean done;

    public ResumableTask(Resumable target) {
        this.target = target;
    }

    @Override
    public void resume(Object value) {
        synchronized (this) {
            if (done) return;
            done = true;
        }
        target.resume(value);
    }

    public void cancel(Throwable cause) {
        synchronized (this) {
            if (done) return;
            done = true;
        }
        if (onCancel != null) onCancel.invoke(cause);
    }
}
