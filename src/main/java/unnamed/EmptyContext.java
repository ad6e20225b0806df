/*
 * The empty context.
 */
package unnamed;

/**
 * A context holding no elements: every lookup finds nothing, and removing any key returns this
 * same shared instance.
 */
public final class EmptyContext implements TaskContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public TaskContext minusKey(ContextKey key) {
        return this;
    }
}
