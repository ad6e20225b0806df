/*
 * A finished vector icon: filled paths in a 24x24 viewport, each with its brush.
 */
package unnamed;

import android.graphics.Path;

public final class ox {
    public final String name;
    public final boolean autoMirror;
    public final Path[] paths;
    public final iq0[] brushes;

    public ox(String name, boolean autoMirror, Path[] paths, iq0[] brushes) {
        this.name = name;
        this.autoMirror = autoMirror;
        this.paths = paths;
        this.brushes = brushes;
    }
}
