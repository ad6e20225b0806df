/*
 * The app's colours as packed ARGB longs.
 */
package unnamed;

public final class ColorPalette {
    /**
     * Each value is 0xAARRGGBB with alpha FF, so every LIGHT colour is fully opaque; the arguments
     * run in field order, primary first.
     */
    public static final ColorPalette LIGHT = new ColorPalette(0xFF2E6B3FL, 0xFFDCEEDFL, 0xFFF4F1E8L, 0xFFFFFFFFL, 0xFF1C1B1FL, 0xFF5F5C66L);
    public final long primary;
    public final long highlight;
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long mutedText;

    /**
     * Stores the six values as given, with no range check on the packed longs.
     */
    public ColorPalette(long primary, long highlight, long background, long surface, long onSurface, long mutedText) {
        this.primary = primary;
        this.highlight = highlight;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.mutedText = mutedText;
    }
}
