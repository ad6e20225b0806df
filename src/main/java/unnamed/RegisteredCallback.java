/*
 * Plain stand-in for the toolkit's runtime piece: one callback in a CallbackRegistry.
 */
package unnamed;

public final class RegisteredCallback {
    public final Callback callback;

    public RegisteredCallback(Callback callback) {
        this.callback = callback;
    }
}
