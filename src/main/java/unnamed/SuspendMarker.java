/*
 * Returned by a suspend block that has not finished yet and will resume its continuation later.
 */
package unnamed;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = new SuspendMarker();

    private SuspendMarker() {
    }
}
