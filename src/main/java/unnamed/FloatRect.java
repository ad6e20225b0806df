/*
 * Rectangle with four float edges. Equality compares each edge with DpValue.equal, so two rects
 * are equal only when all four edges match.
 */
package unnamed;

public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) other;
        return DpValue.equal(this.left, floatRect.left) && DpValue.equal(this.top, floatRect.top) && DpValue.equal(this.right, floatRect.right) && DpValue.equal(this.bottom, floatRect.bottom);
    }

    @Override
    public final int hashCode() {
        // The hash starts from left times 31, and Helpers.mixFloat folds in top and then right
        // with multiplier 31. Bottom is added last with no multiply.
        return Float.hashCode(this.bottom) + Helpers.mixFloat(this.right, Helpers.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}
