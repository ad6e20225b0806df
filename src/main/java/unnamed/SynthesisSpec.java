/*
 * Which missing font faces may be synthesized: 0 none, 1 weight, 2 style, 3 all.
 */
package unnamed;

public final class SynthesisSpec {
    public final int value;

    public SynthesisSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SynthesisSpec && ((SynthesisSpec) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
