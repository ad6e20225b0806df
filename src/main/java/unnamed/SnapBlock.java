/*
 * Suspend block that stops any animation of an Animatable and sets its value at once to the
 * target, clamped to the bounds.
 */
package unnamed;

public final class SnapBlock extends SuspendLambda {
    public final Animatable animatable;
    public final Comparable target;

    public SnapBlock(Animatable animatable, Comparable target, Continuation continuation) {
        super(1, continuation);
        this.animatable = animatable;
        this.target = target;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SnapBlock(animatable, target, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        AnimateBlock.endAnimation(animatable);
        Object clamped = animatable.clampToBounds(target);
        animatable.internalState.valueState.setValue(clamped);
        animatable.currentValue.setValue(clamped);
        return UnitValue.INSTANCE;
    }
}
