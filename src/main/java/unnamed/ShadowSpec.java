/*
 * Text shadow: packed color, packed offset and blur radius in px.
 */
package unnamed;

/**
 * An immutable text shadow compared field by field, so two specs with the same color, offset and
 * blur radius are equal. hashCode mixes the same three fields with multiplier 31 to stay
 * consistent with equals.
 */
public final class ShadowSpec {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowSpec)) return false;
        ShadowSpec o = (ShadowSpec) other;
        return o.color == this.color && o.offset == this.offset && o.blurRadius == this.blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.color) * 31 + Long.hashCode(this.offset)) * 31 + Float.hashCode(this.blurRadius);
    }
}
