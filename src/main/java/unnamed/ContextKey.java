/*
 * The key an element of a context is stored under.
 */
package unnamed;

public interface ContextKey {
}
