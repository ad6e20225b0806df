/*
 * Holds one shared ComposableBlock value, created once when the class is initialized.
 */
package unnamed;

public abstract class GameConstants {
    public static final ComposableBlock config = new ComposableBlock(210148896, false, ComposableLambdas.lightLegendHeader);
}
