/*
 * A fixed-capacity array of object slots.
 */
package unnamed;

public final class ObjectBuffer {
    public final Object[] items;

    public ObjectBuffer(int capacity) {
        this.items = new Object[capacity];
    }
}
