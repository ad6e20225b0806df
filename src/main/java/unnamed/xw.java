/*
 * Path builder of vector icons: records moves, lines, curves and closes into an
 * android.graphics.Path (d) in the icon's 24x24 viewport, tracking the current point.
 */
package unnamed;

import android.graphics.Path;

public final class xw {
    public final Path d;
    private float x;
    private float y;

    public xw(byte kind) {
        this.d = new Path();
    }

    // moveTo
    public void j(float x, float y) {
        d.moveTo(x, y);
        this.x = x;
        this.y = y;
    }

    // lineTo
    public void h(float x, float y) {
        d.lineTo(x, y);
        this.x = x;
        this.y = y;
    }

    // relative lineTo
    public void i(float dx, float dy) {
        h(x + dx, y + dy);
    }

    // relative cubic curve
    public void e(float dx1, float dy1, float dx2, float dy2, float dx, float dy) {
        d.cubicTo(x + dx1, y + dy1, x + dx2, y + dy2, x + dx, y + dy);
        x += dx;
        y += dy;
    }

    // horizontal line to an absolute x
    public void f(float x) {
        h(x, y);
    }

    // relative vertical line
    public void o(float dy) {
        h(x, y + dy);
    }

    // close
    public void c() {
        d.close();
    }
}
