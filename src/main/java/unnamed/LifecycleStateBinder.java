/*
 * Drives a CompositionRunner, and optionally a frame clock's latch, from lifecycle events. Create
 * launches a block in the scope. Start opens the latch and resumes the runner if it was paused.
 * Stop marks it paused, and destroy cancels it. Pausing and resuming both go through the runner's
 * stateLock, so a stop and a later start meet on the same paused flag.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class LifecycleStateBinder implements LifecycleWatcher {

    public final TaskScope scope;
    public final UiFrameClock owner;
    public final CompositionRunner state;
    public final SharedValue callback;
    public final View view;

    public LifecycleStateBinder(TaskScope scope,
        UiFrameClock owner,
        CompositionRunner state,
        SharedValue callback,
        View view) {
        this.scope = scope;
        this.owner = owner;
        this.state = state;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        PendingTask pending = null;
        switch (event) {
            case ON_CREATE: {
                // Launches a LaunchBlock built from the callback, runner, lifecycle source, this
                // binder and the view.
                CoroutineUtils.launch(
                    this.scope,
                    null,
                    new LaunchBlock(this.callback, this.state, source, this, this.view, null, (byte) 2),
                    1
                );
                return;
            }
            case ON_START: {
                UiFrameClock owner = this.owner;
                if (owner != null) {
                    OpenLatch latch = (OpenLatch) owner.latch;
                    // The inner synchronized on the same lock is reentrant, so the read never
                    // blocks here.
                    synchronized (latch.lock) {
                        boolean isOpen;
                        synchronized (latch.lock) {
                            isOpen = latch.isOpen;
                        }
                        // open the latch and resume everyone waiting on it
                        if (!isOpen) {
                            // Swaps in the spare list before resuming, so the list being drained
                            // is no longer the live awaiters list; it is cleared afterwards and
                            // becomes the next spare. All resumes run while latch.lock is held.
                            ArrayList list = latch.awaiters;
                            latch.awaiters = latch.spareList;
                            latch.spareList = list;
                            latch.isOpen = true;
                            int count = list.size();
                            for (int i = 0; i < count; ++i) {
                                ((Resumable) list.get(i)).resume(UnitResult.INSTANCE);
                            }

                            list.clear();
                        }
                    }
                }

                CompositionRunner state = this.state;
                Object lock = state.stateLock;
                synchronized (lock) {
                    if (state.paused) {
                        state.paused = false;
                        // The pending continuation is taken under the lock but resumed after the
                        // lock is released.
                        pending = state.nextContinuation();
                    }
                }

                if (pending != null) {
                    ((ResumableTask) pending).resume(UnitResult.INSTANCE);
                }

                break;
            }
            case ON_STOP: {
                CompositionRunner state = this.state;
                Object lock = state.stateLock;
                synchronized (lock) {
                    // Stop only sets the flag; a continuation is picked up and resumed on the next
                    // start.
                    state.paused = true;
                }
                return;
            }
            case ON_DESTROY:
                this.state.cancel();
                return;
            // Other lifecycle events are ignored.
            default:
                break;
        }
    }
}
