/*
 * Plain stand-in for the toolkit's runtime piece: draws an image through a DrawContext's scope.
 */
package unnamed;

public final class DrawingHelpers {
    // Draws the whole image at (0, 0) with the filter, or else the spec's tint; mask picks the
    // DrawScope.drawImageDefaults defaults.
    public static void drawImage(DrawContext context, BitmapImage image, RenderSpec spec, TintFilter filter, int mask) {
        long size = StateUtils.packSize(image.bitmap.getWidth(), image.bitmap.getHeight());
        TintFilter tint = filter != null ? filter : spec != null ? spec.tint() : null;
        DrawScope.drawImageDefaults(context.scope, image, size, 0L, size, 1.0f, tint, mask);
    }
}
