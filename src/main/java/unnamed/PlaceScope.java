/*
 * Where children are placed: a parent of parentWidth px in a layout direction. Positions are
 * given from the start edge, so in right-to-left layouts x is mirrored.
 */
package unnamed;

public final class PlaceScope {
    public final int parentWidth;
    public final Direction layoutDirection;

    public PlaceScope(int parentWidth, Direction layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public static void place(PlaceScope scope, MeasuredItem item, int x, int y) {
        item.placeAt(scope.layoutDirection == Direction.Ltr ? x : scope.parentWidth - item.width - x, y);
    }
}
