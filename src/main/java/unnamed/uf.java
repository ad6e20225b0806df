/*
 * Colour constants (packed ARGB): b is black.
 */
package unnamed;

public final class uf {
    public static final long b = 0xFF000000L;
}
