/*
 * A rendered tile face: the bitmap MahjongTileRenderer painted, usable as a BitmapImage in a DrawScope.
 */
package unnamed;

import android.graphics.Bitmap;

public final class TileBitmap extends BitmapImage {
    public TileBitmap(Bitmap bitmap) {
        super(bitmap);
    }
}
