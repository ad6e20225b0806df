/*
 * A context made of one element in front of the rest.
 */
package unnamed;

public final class CombinedContext implements TaskContext {
    public final ContextElement element;
    public final TaskContext rest;

    public CombinedContext(ContextElement element, TaskContext rest) {
        this.element = element;
        this.rest = rest;
    }

    @Override
    public ContextElement get(ContextKey key) {
        // Keys are compared by identity, not equals; a miss walks down rest until some element's
        // key matches.
        return element.getKey() == key ? element : rest.get(key);
    }

    @Override
    public TaskContext minusKey(ContextKey key) {
        if (element.getKey() == key) return rest;
        TaskContext left = rest.minusKey(key);
        // An absent key returns this with no new node, and when only element is left it stands
        // alone as a one-element context.
        return left == rest ? this : left == EmptyContext.INSTANCE ? element : new CombinedContext(element, left);
    }
}
