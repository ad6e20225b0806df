/*
 * Evaluates one of two predicates over a state value, and each call runs on a fresh instance.
 * invoke() hands the continuation and the state to create(), which creates a new GameFlowStep with
 * the same classId and stores the state in value. invokeSuspend() then runs on that copy. With
 * classId 0 the result is true only for RunnerState.ShutDown; otherwise it is true for any value
 * except SharingCommand.START.
 */
package unnamed;

public final class GameFlowStep extends SuspendLambda implements BinaryFunction {
    public Object value;
    // Selects which of the merged lambda bodies runs
    public final byte classId;

    public GameFlowStep(int arity, Continuation continuation, byte classId) {
        super(arity, continuation);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0:
                RunnerState gameState = (RunnerState) state;
                // A new instance is used, so the receiver's own value is never overwritten.
                return ((GameFlowStep) create((Continuation) continuation, gameState)).invokeSuspend(unit);
            default:
                SharingCommand startState = (SharingCommand) state;
                return ((GameFlowStep) create((Continuation) continuation, startState)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.classId) {
            case 0:
                GameFlowStep anon = new GameFlowStep(2, continuation, (byte) 0);
                anon.value = obj;
                return anon;
            default:
                GameFlowStep anon2 = new GameFlowStep(2, continuation, (byte) 1);
                anon2.value = obj;
                return anon2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean matches = false;
        switch (this.classId) {
            case 0:
                SuspendResult.throwOnFailure(obj);
                if (this.value == RunnerState.ShutDown) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            default:
                SuspendResult.throwOnFailure(obj);
                // A null value is also not START, so it yields true as well.
                if (this.value != SharingCommand.START) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
        }
    }
}
