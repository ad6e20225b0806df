/*
 * Draw scope of a drawing node: paints brush-filled shapes onto its canvas scope.
 */
package unnamed;

import android.graphics.Path;

public final class NodeDrawScope {
    public final DrawScope canvasScope;

    public NodeDrawScope(DrawScope canvasScope) {
        this.canvasScope = canvasScope;
    }

    // A rectangle at offset with the given size.
    public void drawShape(PaintBrush brush, long offset, long size, float alpha, DrawStyle style) {
        drawArc(brush, offset, size, 0L, alpha, style);
    }

    // A rectangle whose corners are arcs of the packed (x, y) radius.
    public void drawArc(PaintBrush brush, long offset, long size, long radius, float alpha, DrawStyle style) {
        Path path = new Path();
        float x = OffsetUtils.x(offset), y = OffsetUtils.y(offset);
        path.addRoundRect(x, y, x + SizeUtils.width(size), y + SizeUtils.height(size), OffsetUtils.x(radius), OffsetUtils.y(radius), Path.Direction.CW);
        this.canvasScope.drawPainter(new ShapePath(path), brush, alpha, style, 3);
    }
}
