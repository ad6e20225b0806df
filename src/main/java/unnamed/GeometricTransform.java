/*
 * Horizontal scale and skew applied to a text span's glyphs.
 */
package unnamed;

/**
 * Glyph scale and skew pair, equal when both floats compare equal with ==.
 */
public final class GeometricTransform {
    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GeometricTransform && ((GeometricTransform) other).scaleX == this.scaleX && ((GeometricTransform) other).skewX == this.skewX;
    }

    @Override
    public int hashCode() {
        // Folds the two float hashes with multiplier 31, scaleX first.
        return Float.hashCode(this.scaleX) * 31 + Float.hashCode(this.skewX);
    }
}
