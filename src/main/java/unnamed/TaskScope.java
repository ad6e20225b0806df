/*
 * The scope jobs are launched in; cancelling it cancels every job still running in it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * Keeps the running jobs under the scope's own lock, and a job added after cancellation is
 * cancelled at once (with a null cause) instead of being stored. cancel marks the scope, copies
 * and clears the list inside the lock, then cancels the copied jobs outside it with the given
 * cause.
 */
public class TaskScope {
    public final ArrayList<JobBuilder> jobs = new ArrayList<>();
    public boolean cancelled;

    public final synchronized void add(JobBuilder job) {
        if (cancelled) job.cancel(null);
        else jobs.add(job);
    }

    public final synchronized void remove(JobBuilder job) {
        jobs.remove(job);
    }

    public final void cancel(CancellationException cause) {
        ArrayList<JobBuilder> running;
        synchronized (this) {
            cancelled = true;
            running = new ArrayList<>(jobs);
            jobs.clear();
        }
        for (JobBuilder job : running) job.cancel(cause);
    }
}
