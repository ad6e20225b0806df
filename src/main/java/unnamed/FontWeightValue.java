/*
 * Font weight on the 1..1000 scale (400 normal, 700 bold).
 */
package unnamed;

/**
 * A font weight compared by its number alone, so two instances with the same weight are equal and
 * hash alike. NORMAL (400) and BOLD (700) are shared instances.
 */
public final class FontWeightValue {
    public static final FontWeightValue NORMAL = new FontWeightValue(400);
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        // The hash is the weight itself, so it agrees with equals.
        return this.weight;
    }

    public static final FontWeightValue BOLD = new FontWeightValue(700);

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.weight + ")";
    }
}
