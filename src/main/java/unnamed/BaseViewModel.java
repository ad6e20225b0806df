/*
 * Base of the view models: owns a task scope and, once cleared, cancels it and runs onCleared.
 */
package unnamed;

public abstract class BaseViewModel {
    public final TaskScope scope = new TaskScope();

    protected void onCleared() {
    }

    public final void clear() {
        scope.cancel(null);
        onCleared();
    }
}
