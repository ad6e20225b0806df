/*
 * A finished vector icon: filled paths in a 24x24 viewport, each with its brush.
 */
package unnamed;

import android.graphics.Path;

public final class ImageVector {
    public final String name;
    public final boolean autoMirror;
    public final Path[] paths;
    public final SolidColor[] brushes;

    public ImageVector(String name, boolean autoMirror, Path[] paths, SolidColor[] brushes) {
        this.name = name;
        this.autoMirror = autoMirror;
        this.paths = paths;
        this.brushes = brushes;
    }
}
