/*
 * A solid-colour brush (packed ARGB).
 */
package unnamed;

public final class iq0 {
    public final long color;

    public iq0(long color) {
        this.color = color;
    }
}
