/*
 * Failures for states the code treats as impossible.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Each method throws at once and never returns: an IllegalStateException, bare, with the given
 * message or with "unreachable", or a NoSuchElementException.
 */
public final class AssertUtil {
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
