/*
 * Argument checks.
 */
package unnamed;

import java.util.Objects;

public final class Checks {
    /**
     * Null-safe comparison that is true when both are null, or when a.equals(b) holds.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Always throws, so a call never returns normally.
     */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
