/*
 * Plain stand-in for the toolkit's runtime piece: one listener in a ListenerList.
 */
package unnamed;

public final class RegisteredListener {
    public final Callback listener;

    public RegisteredListener(Callback listener) {
        this.listener = listener;
    }
}
