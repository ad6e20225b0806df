/*
 * The colours of the solvability light (packed ARGB).
 */
package unnamed;

public final class LightColors {
    public static final long green = 0xFF2EAD4BL;
    public static final long red = 0xFFD93A2EL;
    public static final long amber = 0xFFF2A516L;
    public static final long blue = 0xFF3A7BD5L;
}
