/*
 * Plain stand-in for the toolkit's runtime piece: the block a lifecycle binder launches on create.
 * It reads the animator duration scale into the shared value, runs until the runner shuts down and
 * then takes the binder off the lifecycle.
 */
package unnamed;

import android.provider.Settings;
import android.view.View;

public final class LaunchBlock extends SuspendLambda {
    public final SharedValue callback;
    public final CompositionRunner runner;
    public final LifecycleSource source;
    public final LifecycleStateBinder binder;
    public final View view;
    public final byte kind;
    private int label;

    public LaunchBlock(SharedValue callback, CompositionRunner runner, LifecycleSource source, LifecycleStateBinder binder, View view, Continuation completion, byte kind) {
        super(2, completion);
        this.callback = callback;
        this.runner = runner;
        this.source = source;
        this.binder = binder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LaunchBlock(callback, runner, source, binder, view, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            callback.value = Settings.Global.getFloat(view.getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
            if (runner.runUntilShutDown(this) == SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED;
        }
        source.getLifecycle().removeObserver(binder);
        return UnitValue.INSTANCE;
    }
}
