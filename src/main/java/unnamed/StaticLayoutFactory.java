/*
 * Builds an Android StaticLayout from the given parameters, laying out text from index 0 to
 * params.end. Line spacing is fixed to no extra space and a multiplier of 1, and indents are
 * cleared. Fallback line spacing is turned on from API 28, and the line-break style only from API
 * 33.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

public final class StaticLayoutFactory implements TextLayoutFactory {
   @Override
   public StaticLayout create(TextLayoutParams params) {
      StaticLayout.Builder builder = StaticLayout.Builder.obtain(params.text, 0, params.end, params.paint, params.width);
      builder.setTextDirection(params.textDirection);
      builder.setAlignment(params.alignment);
      builder.setMaxLines(params.maxLines);
      builder.setEllipsize(params.ellipsize);
      builder.setEllipsizedWidth(params.ellipsizedWidth);
      builder.setLineSpacing(0.0F, 1.0F);
      builder.setIncludePad(params.includePadding);
      builder.setBreakStrategy(params.breakStrategy);
      builder.setHyphenationFrequency(params.hyphenationFrequency);
      builder.setIndents(null, null);
      JustificationHelper.setJustificationMode(builder, params.justificationMode);
      if (Build.VERSION.SDK_INT >= 28) {
         LayoutBuilderUtil.applyFallbackLineSpacing(builder, true);
      }

      if (Build.VERSION.SDK_INT >= 33) {
         LineBreakConfigHelper.setLineBreakConfig(builder, params.lineBreakStyle, params.lineBreakWordStyle);
      }

      return builder.build();
   }
}
