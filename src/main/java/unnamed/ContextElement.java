/*
 * An element of a context, stored under its key; on its own it is a context of one element.
 */
package unnamed;

public interface ContextElement extends TaskContext {
    ContextKey getKey();
}
