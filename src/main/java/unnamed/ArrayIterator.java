/*
 * Iterates the constants of an EnumEntryList in order; the kind byte is the merged-class tag and
 * every caller passes 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public final EnumEntryList list;
    public int index;

    public ArrayIterator(EnumEntryList list, byte kind) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.count();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(index++);
    }
}
