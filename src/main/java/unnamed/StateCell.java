/*
 * Plain stand-in for the toolkit's runtime piece: a value others can wait on until it matches a
 * predicate (a BinaryFunction whose invoke(value, null) answers Boolean).
 */
package unnamed;

import java.util.ArrayList;

public final class StateCell {
    private Object value;
    private final ArrayList<Object[]> waiters = new ArrayList<>();

    public StateCell(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    // Sets the value when expected is null or is the current value; waiters it satisfies resume.
    public boolean update(Object expected, Object newValue) {
        ArrayList<Object[]> ready = new ArrayList<>();
        synchronized (this) {
            if (expected != null && expected != value) return false;
            value = newValue;
            for (Object[] w : new ArrayList<>(waiters)) {
                if (matches((BinaryFunction) w[0], newValue)) {
                    waiters.remove(w);
                    ready.add(w);
                }
            }
        }
        for (Object[] w : ready) ((Resumable) w[1]).resume(newValue);
        return true;
    }

    // Resumes k with the first value the predicate accepts, at once if the current one does.
    public void awaitFirst(BinaryFunction predicate, Resumable k) {
        Object now;
        synchronized (this) {
            now = value;
            if (!matches(predicate, now)) {
                waiters.add(new Object[]{predicate, k});
                return;
            }
        }
        k.resume(now);
    }

    private static boolean matches(BinaryFunction predicate, Object v) {
        return Boolean.TRUE.equals(predicate.invoke(v, null));
    }
}
