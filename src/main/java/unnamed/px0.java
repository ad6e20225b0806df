/*
 * Cache of the auto-finish icon, built on first use.
 */
package unnamed;

public final class px0 {
    public static ox i;
}
