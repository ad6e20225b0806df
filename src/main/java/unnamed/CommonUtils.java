/*
 * Small helpers shared by the toolkit pieces.
 */
package unnamed;

public final class CommonUtils {
    /**
     * Binds block to continuation and runs it at once: the result, or the suspension marker when
     * the block finishes later and resumes continuation then.
     */
    public static Object runSuspending(SuspendLambda block, Resumable continuation) {
        Continuation completion = continuation == null || continuation instanceof Continuation ? (Continuation) continuation : continuation::resume;
        return ((SuspendLambda) block.create(completion, null)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Folds a font weight (bold from 600) and a style (1 italic) into a Typeface style constant.
    public static int typefaceStyle(FontWeightValue fontWeight, int style) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = style == 1;
        return bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /** A raised card (surface colour, rounded) whose content is laid out under the available width. */
    public static void surfaceCard(UiModifier modifier, Object shape, ComposableBlock content, UiComposer composer, int flags) {
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        UiHelpers.column(composer, 0f, UiHelpers.materializeModifier(composer, modifier).background(palette.surface, 12f));
        android.util.DisplayMetrics metrics = composer.context.getResources().getDisplayMetrics();
        int width = composer.root.getWidth() > 0 ? composer.root.getWidth() : metrics.widthPixels;
        content.invoke(new ConstraintsScope(() -> metrics.density, ConstraintsUtils.of(width, Integer.MAX_VALUE)), composer, 0);
        composer.end(true);
    }
}
