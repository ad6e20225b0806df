/*
 * Cache of the back-arrow icon, built on first use.
 */
package unnamed;

public final class d50 {
    public static ox h;
}
