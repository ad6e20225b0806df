/*
 * Holds the shared default dispatcher.
 */
package unnamed;

public final class Dispatchers {
    public static final Dispatcher dispatcher = new Dispatcher();
}
