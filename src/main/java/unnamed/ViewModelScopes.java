/*
 * Finds the task scope of a view model.
 */
package unnamed;

public final class ViewModelScopes {
    public static TaskScope scopeOf(BaseViewModel viewModel) {
        return viewModel.scope;
    }

    public static ComposableBlock composableLambda(int key, Object lambda, UiComposer composer) {
        return new ComposableBlock(key, true, lambda);
    }
}
