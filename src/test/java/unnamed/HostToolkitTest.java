/*
 * Checks the view host and the CallbackAdapter dispatch under Robolectric, mostly by watching side
 * effects. The host() helper gives a started, attached ComposeHostView, while the lifecycle and
 * clock tests launch the whole app through AppDriver. The other tests build a CallbackAdapter from
 * a receiver, an argument and a byte selector, call invoke, and then read back what that selector
 * changed: event channels, scroll state, registries, runner state, caches or popup parameters.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Looper;
import android.view.*;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Host start-up, lifecycle, insets, input and CallbackAdapter's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class HostToolkitTest {
    /**
     * Setting the host as content attaches it to the window, and idling the main looper runs
     * whatever it posted, so callers get a host that has finished starting up.
     */
    private static ComposeHostView host() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView h = new ComposeHostView(a);
        a.setContentView(h);
        shadowOf(Looper.getMainLooper()).idle();
        return h;
    }

    @Test
    public void startShowsContentStopHoldsRebuildsStartShowsLatestDestroyCancels() {
        AppDriver app = AppDriver.launch();
        ActivityController<MainActivity> c = app.controller;
        ComposeHostView h = c.get().host;
        assertTrue(h.getChildCount() > 0);
        // Kept before destroy so the runner's final state can still be read after the host lets go
        // of it.
        CompositionRunner r = h.runner;
        c.pause().stop();
        app.vm().navigate(Screen.HISTORY);
        app.vm().navigate(Screen.SETTINGS);
        assertFalse(app.screenText().contains("Dim blocked tiles"));
        // Navigations made while stopped must not reach the screen; start then renders the latest
        // one, Settings.
        c.start();
        assertTrue(app.screenText().contains("Dim blocked tiles"));
        // Destroy must shut the runner down, remove the host's children and leave no lifecycle
        // observers.
        c.stop().destroy();
        assertEquals(RunnerState.ShutDown, r.stateFlow.getValue());
        assertEquals(0, h.getChildCount());
        assertTrue(h.lifecycle.observers.isEmpty());
    }

    @Test
    public void insetsReachHolderDirectlyAndThroughAnimation() {
        ComposeHostView h = host();
        ObservableState held = h.insetsHolder.insets;
        h.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 50, 0, 0)).build());
        assertEquals(new InsetsValue(0, 50, 0, 0), held.getValue());
        WindowInsetsAnimation anim = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 100);
        h.dispatchWindowInsetsAnimationPrepare(anim);
        // During an IME animation the progress values replace the stored insets (bottom 300), and
        // when it ends the last directly applied insets, top 50, return.
        h.dispatchWindowInsetsAnimationProgress(new WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 300)).build(), List.of(anim));
        assertEquals(new InsetsValue(0, 0, 0, 300), held.getValue());
        h.dispatchWindowInsetsAnimationEnd(anim);
        assertEquals(new InsetsValue(0, 50, 0, 0), held.getValue());
    }

    @Test
    public void relayoutReplaysMoveAndHoverButNotMouseHoverExit() {
        ComposeHostView h = host();
        List<Integer> got = new ArrayList<>();
        h.setOnTouchListener((v, e) -> got.add(e.getActionMasked()));
        h.setOnHoverListener((v, e) -> got.add(e.getActionMasked()));
        h.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 3, 4, 0));
        h.layout(0, 0, 50, 60);
        shadowOf(Looper.getMainLooper()).idle();
        // The move at (3,4) was already seen twice, once dispatched and once replayed after
        // layout. Each mouse hover is then dispatched and the resend task run by hand: the enter
        // (9) is replayed as a hover move (7), the exit (10) is not, giving 2, 2, 9, 7, 10.
        for (int action : new int[] {MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_HOVER_EXIT}) {
            MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
            p.toolType = MotionEvent.TOOL_TYPE_MOUSE;
            h.dispatchHoverEvent(MotionEvent.obtain(0, 0, action, 1, new MotionEvent.PointerProperties[] {p},
                new MotionEvent.PointerCoords[] {new MotionEvent.PointerCoords()}, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_MOUSE, 0));
            h.resendMotionEvent.run();
        }
        assertEquals(List.of(2, 2, 9, 7, 10), got);
    }

    @Test
    public void flingSendsTrackedVelocityResetsAndRefusesNonPositiveMaximum() {
        View v = host();
        EventChannel ch = new EventChannel(4);
        PointerVelocityTracker t = new PointerVelocityTracker();
        CallbackAdapter fling = new CallbackAdapter(t, new DragNode(v, ch), (byte) 12);
        // Samples at 0 and 10 ms, then the fling at 20 ms: 10 px per 10 ms in x and -20 in y give
        // about 1000 and -2000 per second.
        VelocityTracking.addChange(t, new PointerChange(0, 0L));
        VelocityTracking.addChange(t, new PointerChange(10, OffsetUtils.pack(10, -20)));
        fling.invoke(new PointerChange(20, OffsetUtils.pack(20, -40)));
        long vel = ((FlingEvent) ch.poll()).velocity;
        assertEquals(1000, OffsetUtils.x(vel), 1);
        assertEquals(-2000, OffsetUtils.y(vel), 1);
        // The next fling reports zero velocity, so the earlier samples no longer count.
        fling.invoke(new PointerChange(30, 0L));
        assertEquals(0L, ((FlingEvent) ch.poll()).velocity);
        ViewConfiguration vc = ViewConfiguration.get(v.getContext());
        int max = vc.getScaledMaximumFlingVelocity();
        // A maximum of 0 must be refused; finally restores it because ViewConfiguration.get hands
        // out a cached instance that later code would read as 0.
        ReflectionHelpers.setField(vc, "mMaximumFlingVelocity", 0);
        try {
            assertThrows(IllegalArgumentException.class, () -> fling.invoke(new PointerChange(40, 0L)));
        } finally {
            ReflectionHelpers.setField(vc, "mMaximumFlingVelocity", max);
        }
    }

    @Test
    public void scrollKeepsLogicAxisAndUsesOverscrollOnlyWhenStateCanScroll() {
        // Stub state: adds every delta to got, consumes at most 5, and can decides whether it
        // reports it can scroll forward.
        var s = new ScrollingLogic.Scrollable() {
            boolean can = true;
            float got;
            public boolean canScrollForward() { return can; }
            public boolean canScrollBackward() { return false; }
            public float scrollBy(float d) { got += d; return Math.min(d, 5); }
        };
        OverscrollHandler o = new OverscrollHandler();
        // The packed delta is (7,30). The vertical logic passes 30, 5 is consumed and 25 becomes
        // overscroll (0,25); then can turns false and the horizontal logic passes 7, so got
        // reaches 37 while overscroll stays (0,25).
        for (ScrollingLogic l : new ScrollingLogic[] {new ScrollingLogic(AxisOrientation.Vertical, s, o), new ScrollingLogic(AxisOrientation.Horizontal, s, o)}) {
            new CallbackAdapter(new ScrollOwner(l), l, (byte) 19).invoke(new ScrollDelta(OffsetUtils.pack(7, 30)));
            s.can = false;
        }
        assertEquals(37, s.got, 0);
        assertEquals(OffsetUtils.pack(0, 25), o.overscroll);
    }

    @Test
    public void registrationReturnsHandleAndCancellationRemovesAwaiter() {
        CallbackRegistry reg = new CallbackRegistry();
        RegisteredCallback cb = new RegisteredCallback(x -> x);
        // Selector 15 registers the callback and returns a handle; disposing it turns the enabled
        // state back to false.
        DisposeHandle d = (DisposeHandle) new CallbackAdapter(reg, cb, (byte) 15).invoke(DisposableScope.INSTANCE);
        assertEquals(List.of(cb), reg.dispatcher);
        assertEquals(true, reg.enabledState.getValue());
        d.dispose();
        assertEquals(false, reg.enabledState.getValue());
        OpenLatch latch = new OpenLatch();
        // The awaiter stays queued, and fail() would end the test if it ever ran; cancelling the
        // queued task must take it off the list.
        latch.await(x -> fail());
        ((ResumableTask) latch.awaiters.get(0)).cancel(null);
        assertTrue(latch.awaiters.isEmpty());
    }

    @Test
    public void shutdownKeepsThrowableAndSuppressesOnlyNonCancellationCause() {
        CompositionRunner r = new CompositionRunner(null);
        Exception t = new Exception();
        // Selector 17 closes the runner with t as cause; a CancellationException is not attached
        // to t, a different cause is added to its suppressed list, and the runner ends in
        // ShutDown.
        new CallbackAdapter(r, t, (byte) 17).invoke(new CancellationException());
        assertSame(t, r.closeCause);
        assertEquals(0, t.getSuppressed().length);
        Exception cause = new IllegalStateException();
        new CallbackAdapter(r, t, (byte) 17).invoke(cause);
        assertArrayEquals(new Throwable[] {cause}, t.getSuppressed());
        assertEquals(RunnerState.ShutDown, r.stateFlow.getValue());
    }

    @Test
    public void gameClockWaitsEachSecondThroughDispatchTask() {
        AppDriver app = AppDriver.launch();
        app.click("Got it");
        app.click("Easy");
        long start = app.vm().getGame().clock;
        // Just under three seconds of looper time should advance the clock about two seconds; the
        // 1000 ms tolerance covers where the first one-second wait falls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(2000, app.vm().getGame().clock - start, 1000);
    }

    @Test
    public void componentCallbacksHearTheAppUntilReleased() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ImageCacheCallbacks images = new ImageCacheCallbacks();
        ResourceCacheCallbacks resources = new ResourceCacheCallbacks();
        // Selectors 0 and 1 register the two cache callbacks and return dispose handles; an
        // application low-memory call must clear both caches only while registered.
        DisposeHandle[] handles = {(DisposeHandle) new CallbackAdapter(a, images, (byte) 0).invoke(DisposableScope.INSTANCE),
            (DisposeHandle) new CallbackAdapter(a, resources, (byte) 1).invoke(DisposableScope.INSTANCE)};
        images.cache.put(1, 1);
        resources.cache.put(1, 1);
        a.getApplication().onLowMemory();
        assertTrue(images.cache.isEmpty() && resources.cache.isEmpty());
        for (DisposeHandle d : handles) d.dispose();
        images.cache.put(1, 1);
        resources.cache.put(1, 1);
        a.getApplication().onLowMemory();
        assertFalse(images.cache.isEmpty() || resources.cache.isEmpty());
    }

    @Test
    public void popupMovesWhereItsNewProviderSaysAtOnce() {
        ComposeHostView h = host();
        View anchor = new View(h.getContext());
        h.addView(anchor, new ViewGroup.LayoutParams(50, 20));
        h.layout(0, 0, 200, 200);
        anchor.layout(30, 40, 80, 60);
        View content = new View(h.getContext());
        content.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(25, View.MeasureSpec.EXACTLY));
        android.widget.PopupWindow window = new android.widget.PopupWindow(content, 60, 25);
        window.showAtLocation(h, Gravity.NO_GRAVITY, 0, 0);
        List<Object> seen = new ArrayList<>();
        // Selector 2 hands the provider to the popup layout; the provider records its arguments
        // and asks for the anchor's bottom-left corner.
        Object disposable = new CallbackAdapter(new PopupLayout(anchor, window), (PositionProvider) (bounds, w, height) -> {
            seen.add(List.of(bounds, w, height));
            return new android.graphics.Point(bounds.left, bounds.bottom);
        }, (byte) 2).invoke(DisposableScope.INSTANCE);
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        // One call with the anchor's 50 by 20 window bounds and the 60 by 25 content size, and the
        // window already sits at the anchor's left, 20 below its top.
        assertEquals(List.of(List.of(new android.graphics.Rect(at[0], at[1], at[0] + 50, at[1] + 20), 60, 25)), seen);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) content.getRootView().getLayoutParams();
        assertEquals(List.of(at[0], at[1] + 20), List.of(p.x, p.y));
        assertTrue(disposable instanceof SimpleDisposable);
    }
}
