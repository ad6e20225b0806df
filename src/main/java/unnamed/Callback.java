/*
 * A one-argument callback.
 */
package unnamed;

public interface Callback {
    Object invoke(Object value);
}
