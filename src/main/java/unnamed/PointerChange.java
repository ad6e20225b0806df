/*
 * Plain stand-in for the toolkit's runtime piece: a pointer's position (packed offset) at a time
 * (ms).
 */
package unnamed;

public final class PointerChange {
    public final long uptimeMillis;
    public final long position;

    public PointerChange(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
