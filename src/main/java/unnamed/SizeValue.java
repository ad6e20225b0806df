/*
 * Plain stand-in for the toolkit's runtime piece: a measured size, packed.
 */
package unnamed;

public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
