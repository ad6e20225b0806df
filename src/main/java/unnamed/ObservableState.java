/*
 * A value that observers are told about when it changes; the policy decides whether a new value
 * counts as a change.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableState {
    public static final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();
    public final PairDealPolicy policy;
    private volatile Object value;

    public ObservableState(Object value, PairDealPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    public static void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public static void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    public static void changed() {
        for (Runnable observer : observers) observer.run();
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (policy == null || !policy.equivalent(old, newValue)) changed();
    }
}
