/*
 * Plain stand-in for the toolkit's runtime piece: an observable float.
 */
package unnamed;

public final class MutableFloatValue {
    private volatile float value;

    public MutableFloatValue(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloat(float newValue) {
        float old = value;
        value = newValue;
        if (Float.compare(old, newValue) != 0) ObservableState.changed();
    }
}
