/*
 * Plain stand-in for the toolkit's runtime piece: one waiter for a frame: what runs on it and the
 * continuation resumed with its result.
 */
package unnamed;

public final class Awaiter {
    public final Callback onFrame;
    public final Resumable continuation;

    public Awaiter(Callback onFrame, Resumable continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }
}
