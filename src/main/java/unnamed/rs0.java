/*
 * Base of every suspend block: i binds a fresh copy to its argument and m runs the body. resume
 * runs the body and hands a finished result to the completion.
 */
package unnamed;

public abstract class rs0 implements qj {
    public final int arity;
    public final qj completion;

    protected rs0(int arity, qj completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract qj i(qj completion, Object value);

    public abstract Object m(Object result);

    @Override
    public void resume(Object value) {
        Object result = m(value);
        if (result != SuspendMarker.COROUTINE_SUSPENDED && completion != null) {
            completion.resume(result);
        }
    }
}
