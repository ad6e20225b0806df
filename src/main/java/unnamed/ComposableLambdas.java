/*
 * Shared composable lambda instances: lightLegendHeader draws the light legend's header.
 */
package unnamed;

public final class ComposableLambdas {
    public static final TileGameLambda lightLegendHeader = new TileGameLambda(0);
}
