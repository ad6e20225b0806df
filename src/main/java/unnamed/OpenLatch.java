/*
 * Plain stand-in for the toolkit's runtime piece: a latch that parks awaiters while closed; the
 * lifecycle binder opens it and resumes them.
 */
package unnamed;

import java.util.ArrayList;

public final class OpenLatch {
    public final Object lock = new Object();
    public ArrayList awaiters = new ArrayList();
    public ArrayList spareList = new ArrayList();
    public boolean isOpen;

    // Resumes k at once when open; otherwise parks it, and a cancel takes it out again (kind 16).
    public void await(Resumable k) {
        ResumableTask task = new ResumableTask(k);
        synchronized (lock) {
            if (!isOpen) {
                task.onCancel = new CallbackAdapter(this, task, (byte) 16);
                awaiters.add(task);
                return;
            }
        }
        task.resume(UnitValue.INSTANCE);
    }
}
