/*
 * Gives a popup menu's x from the anchor's bounds, the window size (packed), the menu's width and
 * the layout direction.
 */
package unnamed;

public interface HorizontalPositioner {
    int position(IntBounds anchor, long windowSize, int menuWidth, Direction layoutDirection);
}
