/*
 * Exercises value animation under Robolectric, where idling the main looper runs the queued
 * frames. A spring run is started, watched through a static state observer while the looper is
 * idled, and its values, result and end state are checked, as is snapTo cutting it short. The rest
 * checks spring timing maths, nanosecond-to-second conversion, flow-step predicates, flag
 * clearing, child filtering by id and the choice of a size-transform spec.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Value animation, and ItemFilter, SelectionState, GameFlowStep, ClearFlagAction. */
@RunWith(RobolectricTestRunner.class)
public class AnimationToolkitTest {
    /**
     * Wraps a Float in a one-dimension vector and reads element 0 back, so Animatable can animate
     * plain floats.
     */
    static final TypeConverter FLOAT = new TypeConverter(v -> new Vector1D((Float) v), v -> ((AnimVector) v).get(0));

    @Test
    public void animatesWithSpringAndEndsOnTarget() {
        Animatable a = new Animatable(0f, FLOAT, null);
        ResumableImpl done = new ResumableImpl();
        java.util.List<Float> seen = new java.util.ArrayList<>();
        // Records currentValue on every observed state change, so the test sees the intermediate
        // frames and not just the end value.
        Runnable watch = () -> seen.add((Float) a.currentValue.getValue());
        ObservableState.addObserver(watch);
        try {
            // runAnimation returns the suspend marker because it schedules frames instead of
            // finishing inline; isRunning is already true before any frame runs.
            assertSame(SuspendMarker.COROUTINE_SUSPENDED, Animatable.runAnimation(a, 1f, new SpringConfig(1500f, null), done));
            assertEquals(Boolean.TRUE, a.isRunning.getValue());
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // addObserver is static, so removing the observer in finally keeps it from leaking
            // into other tests.
            ObservableState.removeObserver(watch);
        }
        // At least two values strictly between 0.1 and 0.9 show the value moved through frames
        // instead of jumping; the loop below shows this spring from 0 to 1 never turns back.
        assertTrue(seen.stream().filter(v -> v > 0.1f && v < 0.9f).count() >= 2);
        for (int i = 1; i < seen.size(); i++) assertTrue(seen.get(i) >= seen.get(i - 1));
        assertEquals(1f, a.getValue());
        assertEquals(1f, done.result);
        assertEquals(Boolean.FALSE, a.isRunning.getValue());
        // After the end, velocity is zeroed and lastFrameTime is reset to Long.MIN_VALUE.
        assertEquals(0f, a.internalState.velocityVector.get(0), 0f);
        assertEquals(Long.MIN_VALUE, a.internalState.lastFrameTime);
    }

    @Test
    public void snapToJumpsAndCancelsRunningAnimation() {
        Animatable a = new Animatable(0f, FLOAT, null);
        ResumableImpl done = new ResumableImpl();
        Animatable.runAnimation(a, 1f, new SpringConfig(1500f, null), done);
        // snapTo returns Unit at once, while the continuation of the running animation receives a
        // Failure result.
        assertSame(UnitValue.INSTANCE, a.snapTo(5f, new ResumableImpl()));
        assertTrue(done.result instanceof SuspendResult.Failure);
        assertEquals(Boolean.FALSE, a.isRunning.getValue());
        // Idling after the snap shows that no leftover frame moves the value off 5.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5f, a.getValue());
        assertEquals(5f, a.currentValue.getValue());
        Float big = 1e30f;
        // With no bounds given, a huge value comes out of clampToBounds as the same instance.
        assertSame(big, a.clampToBounds(big));
    }

    @Test
    public void criticallyDampedSpringSettlesAtItsDurationWithVelocityAsSlope() {
        // Settled within its threshold at the reported duration, approaching from one side
        // (v0 = 0) or after overshooting (v0 = 100).
        SpringMotion m = new SpringMotion(1500f, 0.01f);
        for (float v0 : new float[] {0f, 100f}) {
            long d = m.getDurationNanos(0f, 1f, v0);
            assertEquals(1f, m.getPosition(d, 0f, 1f, v0), 0.0105f);
            // Ten milliseconds before the reported duration the position is still outside the 0.01
            // threshold, so the duration is tight.
            assertTrue(Math.abs(m.getPosition(d - 10_000_000L, 0f, 1f, v0) - 1f) > 0.01f);
            // Central difference over 49 ms to 51 ms, divided by 0.002 s, gives units per second;
            // getVelocity at 50 ms must agree within 5%.
            float slope = (m.getPosition(51_000_000L, 0f, 1f, v0) - m.getPosition(49_000_000L, 0f, 1f, v0)) / 0.002f;
            assertEquals(slope, m.getVelocity(50_000_000L, 0f, 1f, v0), 0.05f * Math.abs(slope));
        }
    }

    @Test
    public void nanosToSeconds() {
        MutableFloatValue seconds = new MutableFloatValue(0f);
        // Start at 1 s and a frame at 3.5 s give (3.5e9 - 1e9) / 1e9 = 2.5 seconds.
        new NanosToSecondsAction(1_000_000_000L, seconds).apply(3_500_000_000L);
        assertEquals(2.5f, seconds.getFloatValue(), 0f);
    }

    @Test
    public void gameFlowStepPredicates() {
        // Kind byte 0 is true only for RunnerState.ShutDown; kind 1 below is true for anything but
        // START.
        GameFlowStep shutDown = new GameFlowStep(2, null, (byte) 0);
        assertEquals(true, shutDown.invoke(RunnerState.ShutDown, null));
        assertEquals(false, shutDown.invoke(RunnerState.Idle, null));
        assertNull(shutDown.value);
        GameFlowStep notStart = new GameFlowStep(2, null, (byte) 1);
        assertEquals(false, notStart.invoke(SharingCommand.START, null));
        assertEquals(true, notStart.invoke(SharingCommand.STOP, null));
    }

    @Test
    public void clearFlagActionClearsFlag() {
        FlagHolder h = new FlagHolder();
        h.flag = true;
        new ClearFlagAction(h, (byte) 1).invoke();
        assertFalse(h.flag);
    }

    @Test
    public void itemFilterKeepsFilteredChildrenInOrder() {
        NodeHost host = new NodeHost() {};
        TreeNode root = new TreeNode(0, host);
        for (int id : new int[] {3, 1, 2}) root.childNodes.add(new TreeNode(id, host));
        root.childNodes.get(0).hidden = true;
        // Expected ids are [3, 1]: child 2 is dropped as not in the set, id 9 matches no child,
        // and the hidden flag on child 3 does not remove it.
        ItemFilter f = new ItemFilter(root, new IdSet(1, 3, 9));
        assertSame(host, f.host);
        assertEquals(java.util.List.of(3, 1), new java.util.ArrayList<>(f.visibleItems.ids));
    }

    @Test
    public void sizeTransformSpecFromMeasuredSizesOrDefaultSpring() {
        SizeScope sizes = new SizeScope();
        sizes.sizeMap.put("a", new ObservableState(new SizeValue(StateUtils.packSize(10, 20)), null));
        SizeTransformHolder holder = new SizeTransformHolder();
        CallbackAdapter spec = new CallbackAdapter(sizes, holder, (byte) 6);
        RenderSpec slow = new RenderSpec(1f, 50f, null, null), spring = new RenderSpec(1f, 400f, null, null);
        // With no transform set, the default spring of stiffness 400 is used.
        assertEquals(spring, spec.invoke(new TransitionSegment("a", "b")));
        // The transform returns slow only from the measured 10x20 size to an unmeasured target,
        // whose packed size is 0; "b" has no entry, so b to a gets null and falls back to the
        // spring.
        holder.transform.setValue(new SizeTransform((from, to) -> to.packed == 0L && from.packed == StateUtils.packSize(10, 20) ? slow : null));
        assertSame(slow, spec.invoke(new TransitionSegment("a", "b")));
        assertEquals(spring, spec.invoke(new TransitionSegment("b", "a")));
    }
}
