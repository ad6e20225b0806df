/*
 * A function of three arguments.
 */
package unnamed;

public interface TriFunction {
    Object invoke(Object first, Object second, Object third);
}
