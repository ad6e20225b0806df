/*
 * An element of a context, stored under its key.
 */
package unnamed;

public interface ContextElement {
    ContextKey getKey();
}
