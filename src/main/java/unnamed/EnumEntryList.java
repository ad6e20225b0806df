/*
 * The fixed list of an enum's constants, in declaration order.
 */
package unnamed;

public final class EnumEntryList {
    public final Object[] values;

    public EnumEntryList(Object[] values) {
        this.values = values;
    }

    public int count() {
        return values.length;
    }

    public Object get(int index) {
        return values[index];
    }
}
