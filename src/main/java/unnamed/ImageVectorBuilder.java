/*
 * Builder of a vector icon: a name, whether it mirrors in right-to-left layouts, and its filled
 * paths with their brushes.
 */
package unnamed;

import android.graphics.Path;
import java.util.ArrayList;

public final class ImageVectorBuilder {
    public final String name;
    public final boolean autoMirror;
    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<SolidColor> brushes = new ArrayList<>();

    public ImageVectorBuilder(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    // Adds a filled path.
    public static void addPath(ImageVectorBuilder builder, Path path, SolidColor brush) {
        path.setFillType(Path.FillType.WINDING);
        builder.paths.add(path);
        builder.brushes.add(brush);
    }

    // The finished icon.
    public ImageVector build() {
        return new ImageVector(name, autoMirror, paths.toArray(new Path[0]), brushes.toArray(new SolidColor[0]));
    }
}
