/*
 * Base of every suspend block: create binds a fresh copy to its argument and invokeSuspend runs the body. resume
 * runs the body and hands a finished result to the completion.
 */
package unnamed;

public abstract class SuspendLambda implements Continuation {
    public final int arity;
    public final Continuation completion;

    protected SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation create(Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resume(Object value) {
        Object result = invokeSuspend(value);
        if (result != SuspendMarker.COROUTINE_SUSPENDED && completion != null) {
            completion.resume(result);
        }
    }
}
