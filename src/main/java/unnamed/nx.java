/*
 * Builder of a vector icon: a name, whether it mirrors in right-to-left layouts, and its filled
 * paths with their brushes.
 */
package unnamed;

import android.graphics.Path;
import java.util.ArrayList;

public final class nx {
    public final String name;
    public final boolean autoMirror;
    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<iq0> brushes = new ArrayList<>();

    public nx(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    // Adds a filled path.
    public static void a(nx builder, Path path, iq0 brush) {
        path.setFillType(cz0.a == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
        builder.paths.add(path);
        builder.brushes.add(brush);
    }

    // The finished icon.
    public ox b() {
        return new ox(name, autoMirror, paths.toArray(new Path[0]), brushes.toArray(new iq0[0]));
    }
}
