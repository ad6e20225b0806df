/*
 * The empty context.
 */
package unnamed;

public final class up implements TaskContext {
    public static final up d = new up();

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public TaskContext minusKey(ContextKey key) {
        return this;
    }
}
