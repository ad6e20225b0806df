/*
 * Delayed task that, when run, hands its callback to the owning dispatcher through resumeOn. The
 * constructor stores the time in nanoTime and starts heapIndex at -1. toString appends the
 * callback to the base task's text.
 */
package unnamed;

public final class DispatchTask extends DelayedTask {
    public final EventLoopDispatcher owner;
    public final ResumableCallback callback;

    public DispatchTask(EventLoopDispatcher owner, long time, ResumableCallback callback) {
        super();
        this.owner = owner;
        this.nanoTime = time;
        this.heapIndex = -1;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.resumeOn(this.owner);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(this.callback);
        return sb.toString();
    }
}
