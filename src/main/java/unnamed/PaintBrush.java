/*
 * A solid-color brush (ARGB in the low 32 bits of color) that paints shapes at a given alpha.
 * fixedConstraints packs layout constraints: min/max width and min/max height, 16 bits each.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public final class PaintBrush {
    public final long color;

    public PaintBrush(long color) {
        this.color = color;
    }

    public void applyTo(Paint paint, float alpha) {
        paint.setColor((int) this.color);
        paint.setAlpha(Math.round(Color.alpha((int) this.color) * alpha));
    }

    // Values above 0xFFFE (such as Integer.MAX_VALUE) are stored as 0xFFFF, meaning unbounded.
    public static long fixedConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) Math.min(minWidth, 0xFFFF) << 48) | ((long) Math.min(maxWidth, 0xFFFF) << 32) | ((long) Math.min(minHeight, 0xFFFF) << 16) | Math.min(maxHeight, 0xFFFF);
    }
}
