/*
 * Plain stand-in for the toolkit's runtime piece: runs a host's composition work. Work waits for
 * the frame clock's latch, is held back while paused (the latest is resumed on start) and is
 * dropped once the runner is shut down.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompositionRunner {
    public final Object stateLock = new Object();
    public final StateCell stateFlow = new StateCell(RunnerState.Inactive);
    public final UiFrameClock clock;
    public boolean paused;
    public Throwable closeCause;
    private Runnable heldWork;

    public CompositionRunner(UiFrameClock clock) {
        this.clock = clock;
    }

    public void schedule(Runnable work) {
        clock.whenOpen(() -> {
            synchronized (stateLock) {
                if (stateFlow.getValue() == RunnerState.ShutDown) return;
                if (paused) {
                    heldWork = work;
                    return;
                }
            }
            work.run();
        });
    }

    // The work held back while paused, as a task to resume; null when there is none.
    public PendingTask nextContinuation() {
        Runnable work = heldWork;
        heldWork = null;
        return work == null ? null : new ResumableTask(v -> schedule(work));
    }

    // Marks the runner running and resumes k once it is shut down.
    public Object runUntilShutDown(Continuation k) {
        stateFlow.update(RunnerState.Inactive, RunnerState.Idle);
        stateFlow.awaitFirst(new GameFlowStep(2, null, (byte) 0), k);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    public void cancel() {
        synchronized (stateLock) {
            heldWork = null;
        }
        new CallbackAdapter(this, null, (byte) 17).invoke(new CancellationException("The runner was cancelled"));
    }
}
