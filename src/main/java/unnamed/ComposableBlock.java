/*
 * A composable lambda with its group key: invoking it runs the lambda (two-argument body taking
 * the composer and changed flags, or three-argument body taking a scope first) inside a group
 * keyed by key.
 */
package unnamed;

public final class ComposableBlock implements BinaryFunction, TriFunction {
    public final int key;
    public final boolean tracked;
    public final Object lambda;

    public ComposableBlock(int key, boolean tracked, Object lambda) {
        this.key = key;
        this.tracked = tracked;
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (composer instanceof UiComposer) ((UiComposer) composer).startReplaceGroup(key);
        Object result = ((BinaryFunction) lambda).invoke(composer, flags);
        if (composer instanceof UiComposer) ((UiComposer) composer).end(false);
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        if (composer instanceof UiComposer) ((UiComposer) composer).startReplaceGroup(key);
        Object result = ((TriFunction) lambda).invoke(scope, composer, flags);
        if (composer instanceof UiComposer) ((UiComposer) composer).end(false);
        return result;
    }
}
