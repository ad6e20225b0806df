/*
 * Text decoration bits: 1 underline, 2 line-through; 0 none.
 */
package unnamed;

public final class DecorationSpec {
    public final int mask;

    public DecorationSpec(int mask) {
        this.mask = mask;
    }

    /**
     * Equal exactly when the masks match, so new DecorationSpec(3) equals any spec holding both
     * underline and line-through.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof DecorationSpec && ((DecorationSpec) other).mask == this.mask;
    }

    @Override
    public int hashCode() {
        // Hashes the mask alone, matching equals.
        return Integer.hashCode(this.mask);
    }
}
