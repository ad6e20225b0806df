/*
 * A context of elements stored by key. A single element is a context of itself; EmptyContext.INSTANCE is the
 * empty context and CombinedContext joins an element to the rest.
 */
package unnamed;

public interface TaskContext {
    default ContextElement get(ContextKey key) {
        return this instanceof ContextElement && ((ContextElement) this).getKey() == key ? (ContextElement) this : null;
    }

    default TaskContext minusKey(ContextKey key) {
        return this instanceof ContextElement && ((ContextElement) this).getKey() == key ? EmptyContext.INSTANCE : this;
    }
}
