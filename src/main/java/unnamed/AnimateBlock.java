/*
 * Suspend block that plays one animation of an Animatable frame by frame on the thread's
 * Choreographer. Each frame sets the value and velocity at the play time, clamped to the bounds.
 * It ends when the animation is over or a bound is reached, finishing with the value it ended
 * at, or when cancelled, finishing with a failure; either way the Animatable is left at rest.
 */
package unnamed;

import android.view.Choreographer;
import java.util.concurrent.CancellationException;

public final class AnimateBlock extends SuspendLambda implements CancellableJob, Choreographer.FrameCallback {
    public final Animatable animatable;
    public final Object velocity;
    public final TargetAnimation animation;
    // Start of play time; Long.MIN_VALUE starts it at the first frame.
    private long startNanos;
    private boolean started;
    private boolean running;

    public AnimateBlock(Animatable animatable, Object velocity, TargetAnimation animation, long startNanos, Continuation continuation) {
        super(1, continuation);
        this.animatable = animatable;
        this.velocity = velocity;
        this.animation = animation;
        this.startNanos = startNanos;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimateBlock(animatable, velocity, animation, startNanos, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (started) {
            return result;
        }
        started = true;
        running = true;
        animatable.internalState.velocityVector = (AnimVector) animatable.typeConverter.toVector.invoke(velocity);
        animatable.isRunning.setValue(Boolean.TRUE);
        Choreographer.getInstance().postFrameCallback(this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        if (startNanos == Long.MIN_VALUE) {
            startNanos = frameTimeNanos;
        }
        long playTime = frameTimeNanos - startNanos;
        AnimState state = animatable.internalState;
        Object value = animation.getValueAt(playTime);
        Object clamped = animatable.clampToBounds(value);
        state.velocityVector = animation.getVectorAt(playTime);
        state.lastFrameTime = frameTimeNanos;
        state.valueState.setValue(clamped);
        animatable.currentValue.setValue(clamped);
        if (clamped != value || animation.isAtOrAfter(playTime)) {
            finish(clamped);
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void cancel(CancellationException cause) {
        if (running) {
            Choreographer.getInstance().removeFrameCallback(this);
            finish(new SuspendResult.Failure(cause));
        }
    }

    @Override
    public boolean isActive() {
        return running;
    }

    private void finish(Object result) {
        running = false;
        endAnimation(animatable);
        resume(result);
    }

    // Leaves the value at rest: zero velocity, no last frame, not running.
    static void endAnimation(Animatable animatable) {
        AnimState state = animatable.internalState;
        state.velocityVector = AnimVector.zero(state.velocityVector.getSize());
        state.lastFrameTime = Long.MIN_VALUE;
        animatable.isRunning.setValue(Boolean.FALSE);
    }
}
