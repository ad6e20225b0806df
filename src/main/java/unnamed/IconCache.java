/*
 * The vector icons, each built on first use and kept here.
 */
package unnamed;

public final class IconCache {
    public static ImageVector autoFixHigh;
    public static ImageVector arrowBack;
}
