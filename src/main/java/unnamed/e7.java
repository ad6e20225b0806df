/*
 * Shared composable lambda instances: j draws the light legend's header.
 */
package unnamed;

public final class e7 {
    public static final TileGameLambda j = new TileGameLambda(0);
}
