/*
 * A function of two arguments.
 */
package unnamed;

public interface hu {
    Object e(Object first, Object second);
}
