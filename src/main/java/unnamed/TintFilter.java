/*
 * Color filter for drawImage: tints the image with an ARGB color (color in the low 32 bits).
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintFilter {
    public final ColorFilter filter;

    public TintFilter(long color) {
        this.filter = new PorterDuffColorFilter((int) color, PorterDuff.Mode.SRC_ATOP);
    }
}
