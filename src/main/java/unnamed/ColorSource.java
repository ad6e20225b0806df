/*
 * Where a text span's foreground comes from: a packed color, a brush (or null) and an alpha.
 */
package unnamed;

public interface ColorSource {
    long getColor();

    PaintBrush getBrush();

    float getAlpha();
}
