/*
 * Plain stand-in for the toolkit's runtime piece: a continuation resumed right where the owning
 * dispatcher runs it, without dispatching again.
 */
package unnamed;

public final class ResumableCallback {
    public final Resumable continuation;

    public ResumableCallback(Resumable continuation) {
        this.continuation = continuation;
    }

    public void resumeOn(EventLoopDispatcher dispatcher) {
        continuation.resume(UnitValue.INSTANCE);
    }
}
