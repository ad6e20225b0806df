/*
 * The default fill type of icon paths: 0, non-zero winding.
 */
package unnamed;

public final class cz0 {
    public static final int a = 0;
}
