/*
 * Small helpers shared by the toolkit pieces.
 */
package unnamed;

public final class CommonUtils {
    /**
     * Binds block to continuation and runs it at once: the result, or the suspension marker when
     * the block finishes later and resumes continuation then.
     */
    public static Object runSuspending(rs0 block, Resumable continuation) {
        qj completion = continuation == null || continuation instanceof qj ? (qj) continuation : continuation::resume;
        return ((rs0) block.i(completion, null)).m(UnitValue.INSTANCE);
    }

    // Folds a font weight (bold from 600) and a style (1 italic) into a Typeface style constant.
    public static int typefaceStyle(FontWeightValue fontWeight, int style) {
        boolean bold = fontWeight.weight >= 600;
        boolean italic = style == 1;
        return bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }
}
