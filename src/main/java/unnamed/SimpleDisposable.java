/*
 * Plain stand-in for the toolkit's runtime piece: the handle of a registration that leaves nothing
 * to undo, tagged with its kind.
 */
package unnamed;

public final class SimpleDisposable {
    public final byte kind;

    public SimpleDisposable(byte kind) {
        this.kind = kind;
    }
}
