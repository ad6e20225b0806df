/*
 * What a text layout is built from: the text (laid out up to end), paint, width and the line,
 * ellipsis, break and justification settings of StaticLayout.Builder.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Bundles every input a TextLayoutFactory needs, so create takes one object instead of fifteen
 * arguments. The constructor copies each argument into the final field of the same name with no
 * checks. A negative width, an end past the text's length or a null paint therefore reaches the
 * factory exactly as given. The int settings for break strategy, hyphenation, justification and
 * line-break style take the values StaticLayout.Builder's matching setters accept. All fields are
 * final, so changing any setting means building a new instance.
 */
public final class TextLayoutParams {
    public final CharSequence text;
    public final int end;
    public final TextPaint paint;
    public final int width;
    public final TextDirectionHeuristic textDirection;
    public final Layout.Alignment alignment;
    public final int maxLines;
    public final TextUtils.TruncateAt ellipsize;
    public final int ellipsizedWidth;
    public final boolean includePadding;
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final int justificationMode;
    public final int lineBreakStyle;
    public final int lineBreakWordStyle;

    public TextLayoutParams(CharSequence text, int end, TextPaint paint, int width, TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean includePadding, int breakStrategy, int hyphenationFrequency, int justificationMode, int lineBreakStyle, int lineBreakWordStyle) {
        this.text = text;
        this.end = end;
        this.paint = paint;
        this.width = width;
        this.textDirection = textDirection;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.ellipsize = ellipsize;
        this.ellipsizedWidth = ellipsizedWidth;
        this.includePadding = includePadding;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
        this.justificationMode = justificationMode;
        this.lineBreakStyle = lineBreakStyle;
        this.lineBreakWordStyle = lineBreakWordStyle;
    }
}
