/*
 * Immutable text-span style holding fifteen font, color and decoration attributes. Both
 * convenience constructors lead to the full one: the mask form substitutes defaults and then goes
 * through the color form, which wraps the color in a source and leaves drawStyle null. Equality is
 * split into a text half and a decoration half that equals combines. hashCode folds every field in
 * constructor order, and merge passes another span's fields to SpanStyles.merge.
 */
package unnamed;

public final class StyledSpan {
    /**
     * Color, brush and alpha all come from this source; hashCode, toString and merge read them
     * through its getters.
     */
    public final ColorSource colorStyle;
    /**
     * fontSize and letterSpacing are packed text-unit values compared with TextUnitUtils.equal,
     * and background is a packed color compared with ColorUtils.equal.
     */
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final StyleSpec fontStyle;
    public final SynthesisSpec fontSynthesis;
    public final FamilySpec fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final ShiftSpec baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleSpec localeList;
    public final long background;
    public final DecorationSpec textDecoration;
    public final ShadowSpec shadow;
    public final DrawStyle drawStyle;

    public StyledSpan(ColorSource colorStyle2, long fontSize2, FontWeightValue fontWeight2, StyleSpec fontStyle2, SynthesisSpec fontSynthesis2, FamilySpec fontFamily2, String fontFeatureSettings2, long letterSpacing2, ShiftSpec baselineShift2, GeometricTransform textGeometricTransform2, LocaleSpec localeList2, long background2, DecorationSpec textDecoration2, ShadowSpec shadow2, DrawStyle drawStyle2) {
        this.colorStyle = colorStyle2;
        this.fontSize = fontSize2;
        this.fontWeight = fontWeight2;
        this.fontStyle = fontStyle2;
        this.fontSynthesis = fontSynthesis2;
        this.fontFamily = fontFamily2;
        this.fontFeatureSettings = fontFeatureSettings2;
        this.letterSpacing = letterSpacing2;
        this.baselineShift = baselineShift2;
        this.textGeometricTransform = textGeometricTransform2;
        this.localeList = localeList2;
        this.background = background2;
        this.textDecoration = textDecoration2;
        this.shadow = shadow2;
        this.drawStyle = drawStyle2;
    }

    public StyledSpan(long color, long fontSize2, FontWeightValue fontWeight2, StyleSpec fontStyle2, SynthesisSpec fontSynthesis2, FamilySpec fontFamily2, String fontFeatureSettings2, long letterSpacing2, ShiftSpec baselineShift2, GeometricTransform textGeometricTransform2, LocaleSpec localeList2, long background2, DecorationSpec textDecoration2, ShadowSpec shadow2) {
        // A color equal to 16 selects PairDealPolicy.UnspecifiedColor instead of a
        // SolidColorSource, and any other value is wrapped. drawStyle is always null on this path.
        this(color != ColorUtils.unspecified ? new SolidColorSource(color) : PairDealPolicy.UnspecifiedColor, fontSize2, fontWeight2, fontStyle2, fontSynthesis2, fontFamily2, fontFeatureSettings2, letterSpacing2, baselineShift2, textGeometricTransform2, localeList2, background2, textDecoration2, shadow2, null);
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public StyledSpan(long color, long fontSize2, FontWeightValue fontWeight2, StyleSpec fontStyle2, SynthesisSpec fontSynthesis2, FamilySpec fontFamily2, String fontFeatureSettings2, long letterSpacing2, ShiftSpec baselineShift2, GeometricTransform textGeometricTransform2, LocaleSpec localeList2, long background2, DecorationSpec textDecoration2, ShadowSpec shadow2, int mask) {
        // Bits run in parameter order, from 0x1 for color to 0x2000 for shadow. For example, mask
        // 0x3 passes ColorUtils.unspecified as the color and TextUnitUtils.unspecified as the
        // fontSize and keeps the rest. The result then goes through the color constructor, so
        // drawStyle ends up null.
        this((mask & 1) != 0 ? ColorUtils.unspecified : color, (mask & 2) != 0 ? TextUnitUtils.unspecified : fontSize2, (mask & 4) != 0 ? null : fontWeight2, (mask & 8) != 0 ? null : fontStyle2,
                (mask & 0x10) != 0 ? null : fontSynthesis2, (mask & 0x20) != 0 ? null : fontFamily2, (mask & 0x40) != 0 ? null : fontFeatureSettings2,
                (mask & 0x80) != 0 ? TextUnitUtils.unspecified : letterSpacing2, (mask & 0x100) != 0 ? null : baselineShift2, (mask & 0x200) != 0 ? null : textGeometricTransform2,
                (mask & 0x400) != 0 ? null : localeList2, (mask & 0x800) != 0 ? ColorUtils.unspecified : background2, (mask & 0x1000) != 0 ? null : textDecoration2,
                (mask & 0x2000) != 0 ? null : shadow2);
    }

    /**
     * Compares every attribute except colorStyle, textDecoration, shadow and drawStyle. The checks
     * stop at the first difference, and the same instance returns true at once.
     */
    public final boolean hasSameTextProperties(StyledSpan other) {
        if (this == other) {
            return true;
        }
        if (!TextUnitUtils.equal(this.fontSize, other.fontSize)) {
            return false;
        }
        if (!Checks.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }
        if (!Checks.areEqual(this.fontStyle, other.fontStyle)) {
            return false;
        }
        if (!Checks.areEqual(this.fontSynthesis, other.fontSynthesis)) {
            return false;
        }
        if (!Checks.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!Checks.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)) {
            return false;
        }
        if (!TextUnitUtils.equal(this.letterSpacing, other.letterSpacing)) {
            return false;
        }
        if (!Checks.areEqual(this.baselineShift, other.baselineShift)) {
            return false;
        }
        if (!Checks.areEqual(this.textGeometricTransform, other.textGeometricTransform)) {
            return false;
        }
        if (!Checks.areEqual(this.localeList, other.localeList)) {
            return false;
        }
        return ColorUtils.equal(this.background, other.background);
    }

    /**
     * Compares the four attributes that hasSameTextProperties leaves out, so the two checks
     * together cover all fifteen fields.
     */
    public final boolean hasSameDecorationProperties(StyledSpan other) {
        if (!Checks.areEqual(this.colorStyle, other.colorStyle)) {
            return false;
        }
        if (!Checks.areEqual(this.textDecoration, other.textDecoration)) {
            return false;
        }
        if (!Checks.areEqual(this.shadow, other.shadow)) {
            return false;
        }
        return Checks.areEqual(this.drawStyle, other.drawStyle);
    }

    public final StyledSpan merge(StyledSpan other) {
        // A null argument returns this span unchanged.
        if (other == null) {
            return this;
        }
        // The other span's color source is split into color, brush and alpha. SpanStyles.merge
        // then gets these plain values along with every other field of the other span, with this
        // span as the base.
        ColorSource otherColor = other.colorStyle;
        return SpanStyles.merge(this, otherColor.getColor(), otherColor.getBrush(), otherColor.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.drawStyle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyledSpan)) {
            return false;
        }
        StyledSpan otherSpan = (StyledSpan) other;
        // Uses both halves, so two spans are equal only when every field matches under its own
        // comparison helper.
        return hasSameTextProperties(otherSpan) && hasSameDecorationProperties(otherSpan);
    }

    @Override
    public final int hashCode() {
        ColorSource colorSource = this.colorStyle;
        // Each step adds one field's hash and multiplies by 31, and null fields add 0. Packed
        // longs go through Helpers.mixLong. Several specs add one inner field: weight.weight,
        // style.value, synthesis.value, shift.multiplier, locales.locales and decoration.mask.
        int hashCode = Long.hashCode(colorSource.getColor()) * 31;
        PaintBrush brush = colorSource.getBrush();
        int hashCode2 = (((hashCode + (brush != null ? brush.hashCode() : 0)) * 31) + Float.hashCode(colorSource.getAlpha())) * 31;
        int d = Helpers.mixLong(hashCode2, 31, this.fontSize);
        FontWeightValue weight = this.fontWeight;
        int i = (d + (weight != null ? weight.weight : 0)) * 31;
        StyleSpec style = this.fontStyle;
        int i2 = (i + (style != null ? style.value : 0)) * 31;
        SynthesisSpec synthesis = this.fontSynthesis;
        int i3 = (i2 + (synthesis != null ? synthesis.value : 0)) * 31;
        FamilySpec family = this.fontFamily;
        int hashCode3 = (i3 + (family != null ? family.hashCode() : 0)) * 31;
        String featureSettings = this.fontFeatureSettings;
        int featureHash;
        if (featureSettings != null) {
            featureHash = featureSettings.hashCode();
        } else {
            featureHash = 0;
        }
        int d2 = Helpers.mixLong((hashCode3 + featureHash) * 31, 31, this.letterSpacing);
        ShiftSpec shift = this.baselineShift;
        int hashCode4 = (d2 + (shift != null ? Float.hashCode(shift.multiplier) : 0)) * 31;
        GeometricTransform transform = this.textGeometricTransform;
        int hashCode5 = (hashCode4 + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleSpec locales = this.localeList;
        int hashCode6 = locales != null ? locales.locales.hashCode() : 0;
        int d3 = Helpers.mixLong((hashCode5 + hashCode6) * 31, 31, this.background);
        DecorationSpec decoration = this.textDecoration;
        int i4 = (d3 + (decoration != null ? decoration.mask : 0)) * 31;
        ShadowSpec shadowSpec = this.shadow;
        // 961 = 31 * 31: the absent platform style still takes a slot in the hash.
        int hashCode7 = (i4 + (shadowSpec != null ? shadowSpec.hashCode() : 0)) * 961;
        return hashCode7 + (this.drawStyle != null ? this.drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        ColorSource colorSource = this.colorStyle;
        sb.append(ColorUtils.describe(colorSource.getColor()));
        sb.append(", brush=");
        sb.append(colorSource.getBrush());
        sb.append(", alpha=");
        sb.append(colorSource.getAlpha());
        sb.append(", fontSize=");
        sb.append(TextUnitUtils.describe(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append(TextUnitUtils.describe(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        // appendColorThen writes the background and then the next label, so no separate append of
        // the textDecoration label follows.
        Helpers.appendColorThen(this.background, sb, ", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        // platformStyle is always printed as null, because no field holds it.
        sb.append(", platformStyle=null, drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }
}
