/*
 * Small grid of int pixel values; points outside the grid are ignored.
 */
package unnamed;

public final class SpriteCanvas {
    public final int width;
    public final int height;
    // Row-major values, pixels[y * width + x].
    public final int[] pixels;

    public SpriteCanvas(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public final void plot(int x, int y, int value) {
        if (x >= 0 && x < width && y >= 0 && y < height) pixels[y * width + x] = value;
    }

    // Sets every point of xs crossed with ys to value.
    public static void fillRect(SpriteCanvas canvas, IntStepRange xs, IntStepRange ys, int value) {
        for (int y = ys.first; ys.step > 0 ? y <= ys.last : y >= ys.last; y += ys.step) {
            for (int x = xs.first; xs.step > 0 ? x <= xs.last : x >= xs.last; x += xs.step) {
                canvas.plot(x, y, value);
            }
        }
    }
}
