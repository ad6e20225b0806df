/*
 * Finds the task scope of a view model.
 */
package unnamed;

public final class ViewModelScopes {
    public static TaskScope scopeOf(BaseViewModel viewModel) {
        return viewModel.scope;
    }
}
