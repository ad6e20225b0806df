/*
 * A solid-colour brush (packed ARGB).
 */
package unnamed;

public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
