/*
 * The icon composable: a 24dp view that draws a vector icon's paths scaled to its size, in the
 * tint when one is given (else each path's brush), mirrored in right-to-left layouts when the
 * icon asks for it. The description becomes the view's content description.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class IconComposables {
    public static void icon(ImageVector icon, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int flags, int defaults) {
        long color = (defaults & 8) != 0 ? ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurface : tint;
        View view = new View(composer.context) {
            @Override
            protected void onDraw(Canvas canvas) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                canvas.save();
                if (icon.autoMirror && getLayoutDirection() == LAYOUT_DIRECTION_RTL) canvas.scale(-1f, 1f, getWidth() / 2f, 0f);
                canvas.scale(getWidth() / 24f, getHeight() / 24f);
                for (int i = 0; i < icon.paths.length; i++) {
                    paint.setColor((int) (color != 0L ? color : icon.brushes[i].color));
                    canvas.drawPath(icon.paths[i], paint);
                }
                canvas.restore();
            }
        };
        view.setContentDescription(contentDescription);
        composer.emit(view, (modifier == null ? EmptyModifier.INSTANCE : modifier).then(UiModifier.SIZE, 24f, 24f, null));
    }
}
