/*
 * DrawScope over a real android.graphics.Canvas, handed to the drawing code by the canvas views of
 * the toolkit stand-in. Colors are ARGB in the low 32 bits of a long; offsets, sizes and corner
 * radii are packed float pairs (OffsetUtils, StateUtils.packSize).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import java.util.Locale;

public final class CanvasDrawScope implements DrawScope {
    public final Canvas canvas;
    private final float density;
    private final DrawContext drawContext;
    private final Direction layoutDirection;

    // The layout direction follows the default locale.
    public CanvasDrawScope(Canvas canvas, float density, long packedSize) {
        this.canvas = canvas;
        this.density = density;
        this.drawContext = new DrawContext(packedSize, this, null);
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        this.layoutDirection = rtl ? Direction.Rtl : Direction.Ltr;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public DrawContext getDrawContext() {
        return this.drawContext;
    }

    @Override
    public Direction getLayoutDirection() {
        return this.layoutDirection;
    }

    // A fresh anti-aliased paint in the color and style; mode is a blend mode in PorterDuff order
    // (0 clear, 1 src, 2 dst, 3 src-over = normal).
    private static Paint paint(long color, DrawStyle style, int mode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        style.applyTo(paint);
        if (mode != 3) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.values()[mode]));
        return paint;
    }

    private static RectF rect(long offset, long size) {
        float x = OffsetUtils.x(offset), y = OffsetUtils.y(offset);
        return new RectF(x, y, x + SizeUtils.width(size), y + SizeUtils.height(size));
    }

    @Override
    public void drawPainter(ShapePath path, PaintBrush brush, float alpha, DrawStyle style, int mode) {
        Paint paint = paint(brush.color, style, mode);
        brush.applyTo(paint, alpha);
        this.canvas.drawPath(path.path, paint);
    }

    // A straight line from offset to offset + size (the stroke is at least 1 px wide).
    @Override
    public void drawLine(long color, long offset, long size, DrawStyle style, int mode) {
        Paint paint = paint(color, style, mode);
        paint.setStrokeWidth(Math.max(1.0f, style.strokeWidth));
        RectF r = rect(offset, size);
        this.canvas.drawLine(r.left, r.top, r.right, r.bottom, paint);
    }

    // A round-capped stroke of width value from offset second to offset third, in color first:
    // a filled circle of diameter value when the two offsets meet.
    @Override
    public void drawCircleAt(long first, long second, long third, float value) {
        Paint paint = paint(first, new DrawStyle(value), 3);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.canvas.drawLine(OffsetUtils.x(second), OffsetUtils.y(second), OffsetUtils.x(third), OffsetUtils.y(third), paint);
    }

    // The part of the oval in (offset, size) from angle first (degrees, clockwise from 3 o'clock)
    // sweeping second degrees; a sweep of 360 draws the whole oval.
    @Override
    public void drawOval(long color, float first, float second, long offset, long size, DrawStyle style) {
        this.canvas.drawArc(rect(offset, size), first, second, style.strokeWidth == 0, paint(color, style, 3));
    }

    // Draws the source rect of the bitmap into the destination rect; alpha below 1 dims it, mode 0
    // samples nearest-neighbour and higher modes filter.
    @Override
    public void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, TintFilter filter, int mode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAlpha(Math.round(Progressions.clamp(alpha, 0.0f, 1.0f) * 255));
        paint.setFilterBitmap(mode > 0);
        if (filter != null) paint.setColorFilter(filter.filter);
        Rect src = new Rect();
        rect(srcOffset, srcSize).round(src);
        this.canvas.drawBitmap(image.bitmap, src, rect(dstOffset, dstSize), paint);
    }

    @Override
    public void drawCircle(float radius, long color, long center) {
        this.canvas.drawCircle(OffsetUtils.x(center), OffsetUtils.y(center), radius, paint(color, DrawStyles.fill, 3));
    }

    @Override
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        this.canvas.drawRoundRect(rect(topLeft, size), OffsetUtils.x(cornerRadius), OffsetUtils.y(cornerRadius), paint(color, style, 3));
    }
}
