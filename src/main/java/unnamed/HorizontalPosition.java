/*
 * Computes a popup's horizontal position from an anchor's bounds, two axis alignments and a fixed
 * pixel offset that flips sign in right-to-left layouts. Equality and the string form cover the
 * same three values; the hash reads the alignments' bias values and the offset.
 */
package unnamed;

/*
 * Popup x = anchor.left + anchorAlignment.align(0, anchorWidth, direction)
 *         - menuAlignment.align(0, menuWidth, direction)
 *         + (LTR ? offset : -offset).
 */
public final class HorizontalPosition implements HorizontalPositioner {

    public final AxisAlignment menuAlignment;
    public final AxisAlignment anchorAlignment;
    public final int offset;

    public HorizontalPosition(AxisAlignment menuAlignment, AxisAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(IntBounds anchor, long menu, int menuWidth, Direction layoutDirection) {
        // Both alignments are evaluated from 0, so each gives an offset within its own span: the
        // anchor's width and the menu's width.
        int anchorOffset = this.anchorAlignment.align(0, anchor.right - anchor.left, layoutDirection);
        int menuOffset = this.menuAlignment.align(0, menuWidth, layoutDirection);

        // Example with anchorOffset 200, menuOffset 50, offset 8 and anchor.left 100: LTR gives
        // 100 + 200 - 50 + 8 = 258.
        if (layoutDirection == Direction.Ltr) {
            return anchor.left + anchorOffset - menuOffset + this.offset;
        }
        // Same terms with the offset negated, so the same example gives 100 - 50 + 200 - 8 = 242;
        // the menu argument is not used by either branch.
        return (anchor.left - menuOffset) + anchorOffset + (-this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HorizontalPosition)) {
                return false;
            }

            HorizontalPosition otherPosition = (HorizontalPosition) other;
            if (!this.menuAlignment.equals(otherPosition.menuAlignment)) {
                return false;
            }
            if (!this.anchorAlignment.equals(otherPosition.anchorAlignment)) {
                return false;
            }
            return this.offset == otherPosition.offset;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines menu bias, then anchor bias through Helpers.mixFloat with a
        // multiplier of 31, then adds the offset's hash.
        int result = Float.hashCode(this.menuAlignment.bias);
        return Integer.hashCode(this.offset) + Helpers.mixFloat(this.anchorAlignment.bias, result * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        // Appends the offset followed by a closing parenthesis.
        return Helpers.appendWithSuffix(sb, this.offset, ')');
    }
}
