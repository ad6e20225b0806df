/*
 * Drawing surface whose static helpers fill in defaulted arguments from a bit mask and then
 * forward to the abstract draw calls. Offsets and sizes travel as packed longs. centerOffset turns
 * a canvas size and a start offset into the size that remains from that offset to the far corner.
 * Implementations supply getDrawContext, and getSize and getCenter both read from it.
 */
package unnamed;

public interface DrawScope extends DensityScope {
    // The bits of the mask select which arguments fall back to their defaults.
    public static void drawPainterDefaults(DrawScope drawScope, ShapePath path, PaintBrush brush, FillStyle fillStyle, int mask) {
        // Bit 8 swaps the given fill style for DrawStyles.fill, and bit 32 picks mode 3 over 0.
        // Alpha is always 1.0.
        DrawStyle style = (mask & 8) != 0 ? DrawStyles.fill : fillStyle;
        int filterQuality = (mask & 32) != 0 ? 3 : 0;
        drawScope.drawPainter(path, brush, 1.0f, style, filterQuality);
    }

    public static void drawShapeDefaults(NodeDrawScope scope, PaintBrush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        // Bit 2 starts the shape at offset 0. Bit 4 makes the size reach from that offset to the
        // canvas edge, so the shape ends at the far corner.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawShape(brush, offset, (mask & 4) != 0 ? centerOffset(scope.canvasScope.getSize(), offset) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? DrawStyles.fill : style);
    }

    public static void drawCircleDefaults(DrawScope drawScope, long color, float radius, long center, int mask) {
        // Only bit 4 is read, and it centers the circle on getCenter(). Radius and color always
        // pass through.
        long position = (mask & 4) != 0 ? drawScope.getCenter() : center;
        drawScope.drawCircle(radius, color, position);
    }

    public static void drawLineDefaults(DrawScope drawScope, long color, long topLeft, long size, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? centerOffset(drawScope.getSize(), offset) : size;
        // The style is always DrawStyles.fill, and bit 64 picks mode 3 over 0.
        drawScope.drawLine(color, offset, extent, DrawStyles.fill, (mask & 64) != 0 ? 3 : 0);
    }

    public static void drawRoundRectDefaults(DrawScope drawScope, long color, long topLeft, long size, long cornerRadius, FillStyle fillStyle, int mask) {
        drawScope.drawRoundRect(color, topLeft, size, cornerRadius, (mask & 16) != 0 ? DrawStyles.fill : fillStyle);
    }

    public static void drawImageDefaults(DrawScope drawScope, BitmapImage image, long srcSize, long dstOffset, long dstSize, float f, TintFilter filter, int mask) {
        float alpha = (mask & 32) != 0 ? 1.0f : f;
        // The source offset is always 0. Bit 8 zeroes the destination offset, bit 16 reuses the
        // source size as the destination size, bit 32 sets alpha to 1, bit 128 drops the filter,
        // and bit 512 picks mode 1 over 2.
        drawScope.drawImage(image, 0, srcSize, (mask & 8) != 0 ? 0L : dstOffset, (mask & 16) != 0 ? srcSize : dstSize, alpha, (mask & 128) != 0 ? null : filter, (mask & 512) != 0 ? 1 : 2);
    }

    public static long centerOffset(long size, long offset) {
        // Width and height each lose the matching coordinate of the offset, so a 100×80 size with
        // offset (10, 20) gives 90×60. Nothing clamps a negative result.
        return StateUtils.packSize(SizeUtils.width(size) - OffsetUtils.x(offset), SizeUtils.height(size) - OffsetUtils.y(offset));
    }

    public static void drawArcDefaults(NodeDrawScope scope, PaintBrush brush, long topLeft, long size, long radius, DrawStyle style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // Uses the same offset and size defaults as drawShapeDefaults. Alpha is always 1.0, and
        // bit 32 selects DrawStyles.fill.
        scope.drawArc(brush, offset, (mask & 4) != 0 ? centerOffset(scope.canvasScope.getSize(), offset) : size, radius, 1.0f, (mask & 32) != 0 ? DrawStyles.fill : style);
    }

    default long getCenter() {
        return StateUtils.center(getDrawContext().getSize());
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    DrawContext getDrawContext();

    void drawPainter(ShapePath path, PaintBrush brush, float alpha, DrawStyle style, int mode);

    void drawLine(long color, long offset, long size, DrawStyle style, int mode);

    void drawCircleAt(long first, long second, long third, float value);

    Direction getLayoutDirection();

    void drawOval(long color, float first, float second, long offset, long size, DrawStyle style);

    void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, TintFilter filter, int mode);

    void drawCircle(float radius, long color, long center);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style);
}
