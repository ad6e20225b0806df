/*
 * An observable int.
 */
package unnamed;

public final class CounterState {
    private volatile int value;

    public CounterState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        int old = value;
        value = newValue;
        if (old != newValue) ObservableState.changed();
    }

    // The value under the name int-state readers use.
    public int getIntValue() {
        return getValue();
    }
}
