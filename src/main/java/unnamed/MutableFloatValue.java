/*
 * An observable float: setting a different value tells the state observers.
 */
package unnamed;

public final class MutableFloatValue {
    private float value;

    public float getFloat() {
        return value;
    }

    public void setFloat(float newValue) {
        if (newValue != value) {
            value = newValue;
            ObservableState.changed();
        }
    }
}
