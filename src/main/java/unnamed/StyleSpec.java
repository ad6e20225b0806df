/*
 * Font style of a text span: 0 normal, 1 italic.
 */
package unnamed;

/**
 * Wraps an int style value with value equality: two specs holding the same int are equal and share
 * a hash code from Integer.hashCode.
 */
public final class StyleSpec {
    public final int value;

    public StyleSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleSpec && ((StyleSpec) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
