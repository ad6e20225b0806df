/*
 * How a shape is painted: filled when strokeWidth is 0, else outlined with a stroke that wide (px).
 */
package unnamed;

import android.graphics.Paint;

public class DrawStyle {
    public final float strokeWidth;

    public DrawStyle(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void applyTo(Paint paint) {
        paint.setStyle(this.strokeWidth > 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(this.strokeWidth);
    }
}
