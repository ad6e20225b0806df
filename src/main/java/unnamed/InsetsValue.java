/*
 * Plain stand-in for the toolkit's runtime piece: insets in pixels on the four sides.
 */
package unnamed;

import android.graphics.Insets;

public record InsetsValue(int left, int top, int right, int bottom) {
    public static InsetsValue from(Insets insets) {
        return new InsetsValue(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }
}
