/*
 * Path builder of vector icons: records moves, lines, curves and closes into an
 * android.graphics.Path (path) in the icon's 24x24 viewport, tracking the current point.
 */
package unnamed;

import android.graphics.Path;

public final class PathBuilder {
    public final Path path;
    private float x;
    private float y;

    public PathBuilder(byte kind) {
        this.path = new Path();
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
        this.x = x;
        this.y = y;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        this.x = x;
        this.y = y;
    }

    // relative lineTo
    public void lineToRelative(float dx, float dy) {
        lineTo(x + dx, y + dy);
    }

    // relative cubic curve
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx, float dy) {
        path.cubicTo(x + dx1, y + dy1, x + dx2, y + dy2, x + dx, y + dy);
        x += dx;
        y += dy;
    }

    // horizontal line to an absolute x
    public void horizontalLineTo(float x) {
        lineTo(x, y);
    }

    // relative vertical line
    public void verticalLineToRelative(float dy) {
        lineTo(x, y + dy);
    }

    public void close() {
        path.close();
    }
}
