/*
 * The light's legend: coloured dots with the words naming what each colour means.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class LightLegend {
    /** A round view in color, size dp across. */
    public static View dot(UiComposer composer, long color, float size, UiModifier modifier) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor((int) color);
        View view = new View(composer.context);
        view.setBackground(shape);
        return composer.emit(view, (modifier == null ? EmptyModifier.INSTANCE : modifier).then(UiModifier.SIZE, size, size, null));
    }

    public static void item(long color, String text, UiComposer composer, int flags) {
        UiHelpers.row(composer, 8f, null);
        dot(composer, color, 14f, null);
        TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        composer.end(true);
    }

    // The three light colours side by side.
    public static void header(int flags, UiComposer composer) {
        UiHelpers.row(composer, 6f, null);
        dot(composer, LightColors.green, 14f, null);
        dot(composer, LightColors.red, 14f, null);
        dot(composer, LightColors.amber, 14f, null);
        composer.end(true);
    }
}
