/*
 * Throws the errors for states that must not happen.
 */
package unnamed;

public final class Errors {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
