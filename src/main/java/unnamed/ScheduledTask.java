/*
 * Plain stand-in for the toolkit's runtime piece: a task posted to a Handler that resumes its
 * continuation when it runs.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final Resumable continuation;

    public ScheduledTask(Resumable continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resume(UnitValue.INSTANCE);
    }
}
