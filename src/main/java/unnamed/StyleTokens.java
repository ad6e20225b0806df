/*
 * The type scale the shared text styles come from: body text in three sizes, a small label and a
 * medium-weight accent.
 */
package unnamed;

public final class StyleTokens {
    public static final TextStyleSpec primary = new TextStyleSpec(TextUnits.sp(16), FontWeightValue.NORMAL, TextUnits.sp(24));
    public static final TextStyleSpec secondary = new TextStyleSpec(TextUnits.sp(14), FontWeightValue.NORMAL, TextUnits.sp(20));
    public static final TextStyleSpec tertiary = new TextStyleSpec(TextUnits.sp(12), FontWeightValue.NORMAL, TextUnits.sp(16));
    public static final TextStyleSpec quaternary = new TextStyleSpec(TextUnits.sp(11), new FontWeightValue(500), TextUnits.sp(16));
    public static final TextStyleSpec accent = new TextStyleSpec(TextUnits.sp(14), new FontWeightValue(500), TextUnits.sp(20));
}
