/*
 * Merges a text span with another span's attributes: each given (specified, non-null) value
 * replaces the base span's, and the rest stay from the base.
 */
package unnamed;

public final class SpanStyles {
    public static StyledSpan merge(StyledSpan base, long color, PaintBrush brush, float alpha, long fontSize, FontWeightValue fontWeight, StyleSpec fontStyle, SynthesisSpec fontSynthesis, FamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, ShiftSpec baselineShift, GeometricTransform transform, LocaleSpec localeList, long background, DecorationSpec decoration, ShadowSpec shadow, DrawStyle drawStyle) {
        // Only solid color sources exist, so a given color is the foreground; brush and alpha are
        // the color's own.
        ColorSource colorStyle = color != ColorUtils.unspecified ? new SolidColorSource(color) : base.colorStyle;
        return new StyledSpan(colorStyle,
                TextUnitUtils.equal(fontSize, TextUnitUtils.unspecified) ? base.fontSize : fontSize,
                fontWeight != null ? fontWeight : base.fontWeight,
                fontStyle != null ? fontStyle : base.fontStyle,
                fontSynthesis != null ? fontSynthesis : base.fontSynthesis,
                fontFamily != null ? fontFamily : base.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : base.fontFeatureSettings,
                TextUnitUtils.equal(letterSpacing, TextUnitUtils.unspecified) ? base.letterSpacing : letterSpacing,
                baselineShift != null ? baselineShift : base.baselineShift,
                transform != null ? transform : base.textGeometricTransform,
                localeList != null ? localeList : base.localeList,
                background != ColorUtils.unspecified ? background : base.background,
                decoration != null ? decoration : base.textDecoration,
                shadow != null ? shadow : base.shadow,
                drawStyle != null ? drawStyle : base.drawStyle);
    }
}
