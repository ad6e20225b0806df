/*
 * The text composable: emits a TextView (plain view-building stand-in for the toolkit). Each set
 * bit of defaults marks the argument at that position as left at its default.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextComposables {
    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, UiComposer composer, int flags, int defaults) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        view.setTextColor((int) ((defaults & 4) != 0 || color == 0L ? palette.onSurface : color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, (defaults & 8) != 0 || fontSize == 0L ? 15f : TextUnits.value(fontSize));
        if (fontWeight != null) view.setTypeface(Typeface.create(Typeface.DEFAULT, fontWeight.weight, false));
        if ((defaults & 1024) == 0) view.setHorizontallyScrolling(!softWrap);
        if ((defaults & 2048) == 0 && maxLines > 0) view.setMaxLines(maxLines);
        if ((defaults & 4096) == 0 && minLines > 0) view.setMinLines(minLines);
        composer.emit(view, modifier);
    }
}
