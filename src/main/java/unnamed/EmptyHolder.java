/*
 * Provides one shared ValueHolder instance through INSTANCE.
 */
package unnamed;

public final class EmptyHolder extends ValueHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
