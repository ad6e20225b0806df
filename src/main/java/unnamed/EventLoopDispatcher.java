/*
 * Plain stand-in for the toolkit's runtime piece: an event loop on a Handler that resumes
 * continuations after a delay.
 */
package unnamed;

import android.os.Handler;

public final class EventLoopDispatcher {
    public final Handler handler;

    public EventLoopDispatcher(Handler handler) {
        this.handler = handler;
    }

    public DispatchTask scheduleResumeAfterDelay(long delayMillis, ResumableCallback callback) {
        DispatchTask task = new DispatchTask(this, System.nanoTime() + delayMillis * 1_000_000L, callback);
        handler.postDelayed(task, delayMillis);
        return task;
    }
}
