/*
 * Copies packed constraints (see PaintBrush.fixedConstraints) with new bounds; each set mask bit
 * (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) keeps that bound from the original.
 */
package unnamed;

public final class LaneDirection {
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return PaintBrush.fixedConstraints(
                (mask & 1) != 0 ? (int) (constraints >>> 48) & 0xFFFF : minWidth,
                (mask & 2) != 0 ? (int) (constraints >>> 32) & 0xFFFF : maxWidth,
                (mask & 4) != 0 ? (int) (constraints >>> 16) & 0xFFFF : minHeight,
                (mask & 8) != 0 ? (int) constraints & 0xFFFF : maxHeight);
    }
}
