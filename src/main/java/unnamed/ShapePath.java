/*
 * A shape outline to paint, held as an android Path.
 */
package unnamed;

import android.graphics.Path;

public final class ShapePath {
    public final Path path;

    public ShapePath(Path path) {
        this.path = path;
    }
}
