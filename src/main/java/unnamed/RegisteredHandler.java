/*
 * Plain stand-in for the toolkit's runtime piece: one handler in a HandlerRegistry.
 */
package unnamed;

public final class RegisteredHandler {
    public final Callback handler;

    public RegisteredHandler(Callback handler) {
        this.handler = handler;
    }
}
