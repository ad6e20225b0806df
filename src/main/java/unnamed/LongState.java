/*
 * An observable long.
 */
package unnamed;

/**
 * Holds a long in a volatile field; setValue stores the new value and calls
 * ObservableState.changed only when it differs from the old one.
 */
public final class LongState {
    private volatile long value;

    public LongState(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long newValue) {
        long old = value;
        value = newValue;
        if (old != newValue) ObservableState.changed();
    }
}
