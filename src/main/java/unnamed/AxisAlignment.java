/*
 * Alignment along one axis by a bias from -1 (start) through 0 (centre) to 1 (end); start and end
 * swap in right-to-left layouts.
 */
package unnamed;

public final class AxisAlignment {
    public final float bias;

    public AxisAlignment(float bias) {
        this.bias = bias;
    }

    // The offset of an item of size within space: bias -1 gives 0, 1 gives space - size.
    public int align(int size, int space, Direction layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolved = layoutDirection == Direction.Ltr ? this.bias : -this.bias;
        return Math.round(center * (1 + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AxisAlignment && Float.compare(((AxisAlignment) other).bias, this.bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
