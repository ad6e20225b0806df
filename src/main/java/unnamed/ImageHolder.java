/*
 * Plain stand-in for the toolkit's runtime piece: the image a drawing node draws.
 */
package unnamed;

public final class ImageHolder {
    public final BitmapImage image;

    public ImageHolder(BitmapImage image) {
        this.image = image;
    }
}
