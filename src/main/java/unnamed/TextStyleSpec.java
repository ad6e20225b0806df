/*
 * A shared text style: font size and line height (packed text units) and weight.
 */
package unnamed;

public final class TextStyleSpec {
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final long lineHeight;

    public TextStyleSpec(long fontSize, FontWeightValue fontWeight, long lineHeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }
}
