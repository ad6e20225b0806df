/*
 * One end of a selection, as a character offset in the text.
 */
package unnamed;

public final class SelectionPoint {
    public final int offset;

    public SelectionPoint(int offset) {
        this.offset = offset;
    }
}
