/*
 * Baseline shift of a text span, as a fraction of the font's ascent (0.5 superscript, -0.5 subscript).
 */
package unnamed;

public final class ShiftSpec {
    public final float multiplier;

    public ShiftSpec(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShiftSpec && ((ShiftSpec) other).multiplier == this.multiplier;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.multiplier);
    }
}
