/*
 * A continuation that keeps the value it is resumed with; result is the suspension marker until then.
 */
package unnamed;

public class ResumableImpl implements Continuation {
    public Object result = SuspendMarker.COROUTINE_SUSPENDED;

    @Override
    public void resume(Object value) {
        this.result = value;
    }
}
