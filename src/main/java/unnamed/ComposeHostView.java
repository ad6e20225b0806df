/*
 * Plain stand-in for the toolkit's runtime piece: the view the app's content is shown in. It owns
 * the lifecycle the activity drives (getLifecycle().handleEvent(...)). Once attached it binds a
 * CompositionRunner and UiFrameClock to that lifecycle (LifecycleStateBinder), installs the insets
 * listener (CallbackAdapter kind 26) and hands its ViewTreeOwners to the waiting composition. It
 * keeps the last motion event so DeferredTouchDispatcher can replay it after a relayout.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout implements LifecycleSource {
    public final LifecycleTracker lifecycle = new LifecycleTracker(this);
    public final TaskScope scope = new TaskScope();
    public final InsetsHolder insetsHolder = new InsetsHolder();
    public final DeferredTouchDispatcher resendMotionEvent = new DeferredTouchDispatcher(this);
    public CompositionRunner runner;
    public MotionEvent previousMotionEvent;
    public long relayoutTime;
    private ViewTreeOwners owners;
    private Callback onOwnersAvailable;
    private WrappedComposition composition;
    private DisposeHandle insetsHandle;

    public ComposeHostView(Context context) {
        super(context);
    }

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycle;
    }

    public void setContent(ComposableBlock content) {
        if (composition == null) composition = new WrappedComposition(this);
        composition.setContent(content);
    }

    // Hands the owners to callback now when attached, otherwise once attached.
    public void setOnViewTreeOwnersAvailable(Callback callback) {
        if (owners != null) callback.invoke(owners);
        else onOwnersAvailable = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        insetsHandle = (DisposeHandle) new CallbackAdapter(insetsHolder, this, (byte) 26).invoke(DisposableScope.INSTANCE);
        if (owners != null) return;
        UiFrameClock clock = new UiFrameClock(Choreographer.getInstance());
        runner = new CompositionRunner(clock);
        lifecycle.addObserver(new LifecycleStateBinder(scope, clock, runner, new SharedValue(), this));
        owners = new ViewTreeOwners(this);
        Callback pending = onOwnersAvailable;
        onOwnersAvailable = null;
        if (pending != null) pending.invoke(owners);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        insetsHandle.dispose();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        keep(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        keep(event);
        return super.dispatchHoverEvent(event);
    }

    private void keep(MotionEvent event) {
        if (previousMotionEvent != null) previousMotionEvent.recycle();
        previousMotionEvent = MotionEvent.obtainNoHistory(event);
    }

    // A relayout under a moving pointer replays the move, so the new layout sees the pointer.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        MotionEvent last = previousMotionEvent;
        if (last != null && (last.getActionMasked() == MotionEvent.ACTION_MOVE || last.getActionMasked() == MotionEvent.ACTION_HOVER_MOVE)) {
            relayoutTime = SystemClock.uptimeMillis();
            post(resendMotionEvent);
        }
    }

    // Dispatches a copy of event with the given action and time; forceHover drops the buttons.
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        int count = event.getPointerCount();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            event.getPointerProperties(i, properties[i] = new MotionEvent.PointerProperties());
            event.getPointerCoords(i, coords[i] = new MotionEvent.PointerCoords());
        }
        MotionEvent simulated = MotionEvent.obtain(event.getDownTime(), eventTime, action, count, properties, coords, event.getMetaState(),
            forceHover ? 0 : event.getButtonState(), event.getXPrecision(), event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags(), event.getSource(), event.getFlags());
        if (action == MotionEvent.ACTION_HOVER_MOVE) super.dispatchHoverEvent(simulated);
        else super.dispatchTouchEvent(simulated);
        simulated.recycle();
    }
}
