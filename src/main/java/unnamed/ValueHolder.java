/*
 * Holds one value; null while it holds none.
 */
package unnamed;

public abstract class ValueHolder {
    protected Object value;

    public Object getValue() {
        return value;
    }
}
