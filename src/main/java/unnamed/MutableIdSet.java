/*
 * An IdSet that ids can be added to.
 */
package unnamed;

public final class MutableIdSet extends IdSet {
    public boolean add(int id) {
        return ids.add(id);
    }
}
