/*
 * Packs many small one-argument callbacks into one class: kind picks the branch, and receiver and
 * argument are the two values captured at construction. The meaning of the invoke argument depends
 * on kind: a disposable scope, a cancellation cause, a placement scope, a draw context, a
 * transition segment, a pointer change, a scroll delta or view-tree owners. Registration branches
 * return a DisposeHandle or SimpleDisposable tagged with their own kind byte. Cancellation
 * branches remove a previously registered entry and return UnitResult.INSTANCE. Every kind not
 * matched by a case goes to the default branch.
 */
package unnamed;

import android.content.Context;
import android.view.Choreographer;
import android.view.View;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

public final class CallbackAdapter extends FunctionBase implements Callback {

    /**
     * Selects the branch in invoke; values 0 to 26 have their own cases.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public CallbackAdapter(Object receiver, Object argument, byte kind) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object seed) {
        switch (this.kind) {
        // Registers the callbacks on the application context; the returned handle receives the
        // context that was passed in, not the application context.
        case 0: {
            DisposableScope scope = (DisposableScope)seed;

            Context context = (Context)this.receiver;
            Context appContext = context.getApplicationContext();
            ImageCacheCallbacks callbacks = (ImageCacheCallbacks)this.argument;
            appContext.registerComponentCallbacks(callbacks);
            return new DisposeHandle(context, callbacks, (byte) 0);
        }

        case 1: {
            DisposableScope scope = (DisposableScope)seed;

            Context context = (Context)this.receiver;
            Context appContext = context.getApplicationContext();
            ResourceCacheCallbacks callbacks = (ResourceCacheCallbacks)this.argument;
            appContext.registerComponentCallbacks(callbacks);
            return new DisposeHandle(context, callbacks, (byte) 1);
        }

        // Applies the new position provider and recomputes the popup position at once, instead of
        // waiting for another trigger.
        case 2: {
            DisposableScope scope = (DisposableScope)seed;

            PopupLayout popup = (PopupLayout)this.receiver;
            popup.setPositionProvider((PositionProvider)this.argument);
            popup.updatePosition();

            return new SimpleDisposable((byte) 0);
        }

        // Cancellation handler: removes the frame callback under the dispatcher's lock; the cause
        // is not used.
        case 3: {
            Throwable cause = (Throwable)seed;

            FrameDispatcher dispatcher = (FrameDispatcher)this.receiver;
            FrameCallbackEntry callback = (FrameCallbackEntry)this.argument;

            synchronized (dispatcher.lock) {
                dispatcher.callbacks.remove(callback);
            }

            return UnitResult.INSTANCE;
        }

        // Removes the frame callback from the clock's Choreographer; the cause is not used.
        case 4: {
            Throwable cause = (Throwable)seed;

            UiFrameClock clock = (UiFrameClock)this.receiver;

            Choreographer choreographer = (Choreographer)clock.choreographer;
            choreographer.removeFrameCallback((FrameCallbackEntry)this.argument);
            return UnitResult.INSTANCE;
        }

        // Reads the z-index at placement time and places at the zero origin shifted by the
        // placeable's apparentToRealOffset.
        case 5: {
            PlacementScope placementScope = (PlacementScope)seed;

            Placeable placeable = (Placeable)this.receiver;
            float zIndex = ((ZIndexHolder)this.argument).zIndex.getFloatValue();
            long origin = KotlinHelpers.packInts(0, 0);

            placementScope.handleMotionFrameOfReference(placeable);
            placeable.placeAt(IntOffsets.plus(origin, placeable.apparentToRealOffset), zIndex, null);
            return UnitResult.INSTANCE;
        }

        // Looks up the measured sizes of the initial and target states, using 0 for a state with
        // no entry. The transform's spec is used when it yields one; otherwise a default spring is
        // returned.
        case 6: {
            TransitionSegment segment = (TransitionSegment)seed;

            StateMap sizeMap = ((SizeScope)this.receiver).sizeMap;

            ObservableState initialEntry = sizeMap.get(segment.initialState());
            long initialSize = initialEntry != null ? ((SizeValue) initialEntry.getValue()).packed : 0L;

            long targetSize = 0L;
            ObservableState targetEntry = sizeMap.get(segment.targetState());
            if (targetEntry != null) {
                targetSize = ((SizeValue) targetEntry.getValue()).packed;
            }

            SizeTransform transform = (SizeTransform)((SizeTransformHolder)this.argument).transform.getValue();
            MotionSpec spec;
            if (transform != null) {
                spec = (MotionSpec) transform.specFactory.create(new SizeValue(initialSize), new SizeValue(targetSize));
                if (spec != null) {
                    return spec;
                }
            }

            spec = RenderSpec.spring(7, null);
            return spec;
        }

        // Places the receiver at (0, 0) with the layer block held by the LayerModifier argument.
        case 7: {
            PlacementScope.placeWithLayerDefault((PlacementScope)seed, (Placeable)this.receiver, 0, 0, ((LayerModifier)this.argument).layerBlock, 4);
            return UnitResult.INSTANCE;
        }

        // Draws the content first, so the image is drawn on top of it.
        case 8: {
            DrawContext drawScope = (DrawContext)seed;
            drawScope.drawContent();
            DrawingHelpers.drawImage(drawScope, ((ImageHolder)this.receiver).image, (RenderSpec) this.argument, null, 60);
            return UnitResult.INSTANCE;
        }

        case 9: {
            DrawContext drawScope = (DrawContext)seed;
            drawScope.drawContent();
            DrawingHelpers.drawImage(drawScope, (BitmapImage) this.receiver, (RenderSpec) this.argument, null, 60);
            return UnitResult.INSTANCE;
        }

        case 10: {
            Throwable cause = (Throwable)seed;

            ((HandlerRegistry)this.receiver).handlers.remove((RegisteredHandler)this.argument);
            return UnitResult.INSTANCE;
        }

        // The count is reset only when this removal leaves the list empty, and both happen under
        // the registry lock.
        case 11: {
            Throwable cause = (Throwable)seed;

            AwaiterRegistry registry = (AwaiterRegistry)this.receiver;
            Object lock = registry.lock;
            Awaiter awaiter = (Awaiter)this.argument;

            synchronized (lock) {
                registry.awaiters.remove(awaiter);
                if (registry.awaiters.isEmpty()) {
                    registry.pendingCount.set(0);
                }
            }

            return UnitResult.INSTANCE;
        }

        // Feeds the change into the tracker, computes a fling velocity and sends it to the node's
        // channel.
        case 12: {
            PointerChange change = (PointerChange)seed;

            PointerVelocityTracker tracker = (PointerVelocityTracker)this.receiver;
            AxisVelocityTracker yTracker = tracker.yTracker;
            AxisVelocityTracker xTracker = tracker.xTracker;
            VelocityTracking.addChange(tracker, change);

            DragNode node = (DragNode)this.argument;
            float maxVelocity = ((ViewConfig) CompositionLocals.currentValueOf(node, Locals.viewConfiguration)).maximumFlingVelocity();
            long maximumVelocity = VelocityPacking.pack(maxVelocity, maxVelocity);
            // Both components must be greater than 0; a NaN or non-positive maximum fling velocity
            // fails this test and raises the error.
            if (!(VelocityValue.getX(maximumVelocity) > 0.0f) || !(VelocityValue.getY(maximumVelocity) > 0.0f)) {
                Checks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityValue.describe(maximumVelocity));
                throw null;
            }

            long velocity = VelocityPacking.pack(
                xTracker.calculateVelocity(VelocityValue.getX(maximumVelocity)),
                yTracker.calculateVelocity(VelocityValue.getY(maximumVelocity)));

            // reset both axis trackers for the next gesture
            Sample[] xSamples = xTracker.samples;
            Arrays.fill(xSamples, 0, xSamples.length, null);
            xTracker.index = 0;
            Sample[] ySamples = yTracker.samples;
            Arrays.fill(ySamples, 0, ySamples.length, null);
            yTracker.index = 0;
            tracker.lastPosition = 0L;

            // NaN components become 0 before sending, and nothing is sent when the node has no
            // channel.
            EventChannel channel = node.channel;
            if (channel != null) {
                float velocityX = Float.isNaN(VelocityValue.getX(velocity)) ? 0.0f : VelocityValue.getX(velocity);
                float velocityY = !Float.isNaN(VelocityValue.getY(velocity)) ? VelocityValue.getY(velocity) : 0.0f;
                channel.trySend(new FlingEvent(VelocityPacking.pack(velocityX, velocityY)));
            }

            return UnitResult.INSTANCE;
        }

        case 13: {
            Throwable cause = (Throwable)seed;

            ListenerList listeners = (ListenerList)this.receiver;
            RegisteredListener listener = (RegisteredListener)this.argument;

            listeners.remove(listener);
            return UnitResult.INSTANCE;
        }

        case 14: {
            Throwable cause = (Throwable)seed;

            HandlerDispatcher dispatcher = (HandlerDispatcher)this.receiver;
            ScheduledTask task = (ScheduledTask)this.argument;

            dispatcher.handler.removeCallbacks(task);
            return UnitResult.INSTANCE;
        }

        // Adds the callback, marks the registry enabled and returns a handle of kind 2.
        case 15: {
            DisposableScope scope = (DisposableScope)seed;

            CallbackRegistry registry = (CallbackRegistry)this.receiver;
            RegisteredCallback callback = (RegisteredCallback)this.argument;

            registry.dispatcher.add(callback);
            registry.enabledState.setValue(Boolean.TRUE);
            return new DisposeHandle(registry, callback, (byte) 2);
        }

        case 16: {
            Throwable cause = (Throwable)seed;

            OpenLatch latch = (OpenLatch)this.receiver;
            Object lock = latch.lock;
            ResumableTask task = (ResumableTask)this.argument;

            // Removes the awaiting task under the latch lock, the same lock that guards opening
            // the latch.
            synchronized (lock) {
                latch.awaiters.remove(task);
            }

            return UnitResult.INSTANCE;
        }

        case 17: {
            Throwable cause = (Throwable)seed;

            CompositionRunner runner = (CompositionRunner)this.receiver;
            Object lock = runner.stateLock;
            Throwable throwable = (Throwable)this.argument;

            // Trace: a non-null throwable with a CancellationException cause keeps the throwable
            // and suppresses nothing; any other non-null cause is added as suppressed; a null
            // throwable leaves closeCause null. The state moves to ShutDown under the same lock.
            synchronized (lock) {
                // attach the shutdown cause unless it is a plain cancellation
                if (throwable != null) {
                    if (cause != null) {
                        if (cause instanceof CancellationException) {
                            cause = null;
                        }
                        if (cause != null) {
                            KotlinHelpers.addSuppressed(throwable, cause);
                        }
                    }
                } else {
                    throwable = null;
                }

                runner.closeCause = throwable;

                StateCell stateFlow = runner.stateFlow;
                RunnerState shutDown = RunnerState.ShutDown;
                stateFlow.getClass();
                stateFlow.update(null, shutDown);
            }

            return UnitResult.INSTANCE;
        }

        case 18: {
            ContentHost host = (ContentHost)this.receiver;
            // The host always receives the value; the optional sink receives it afterwards.
            host.deliver(seed);

            ResultSink sink = (ResultSink)this.argument;
            if (sink != null) {
                sink.accept(seed);
            }

            return UnitResult.INSTANCE;
        }

        case 19: {
            ScrollDelta delta = (ScrollDelta)seed;

            ScrollOwner owner = (ScrollOwner)this.receiver;
            ScrollingLogic scrolling = (ScrollingLogic)this.argument;

            long scroll = delta.offset;
            long axisScroll;
            // Keeps only the axis of the logic's orientation: selector 1 for horizontal, 2
            // otherwise.
            if (scrolling.orientation == AxisOrientation.Horizontal) {
                axisScroll = OffsetMath.singleAxis(scroll, 1);
            } else {
                axisScroll = OffsetMath.singleAxis(scroll, 2);
            }

            ScrollingLogic logic = owner.logic;
            logic.scrollSource = 1;
            OverscrollHandler overscroll = logic.overscroll;
            // Overscroll takes part only if present and the state can scroll in at least one
            // direction; otherwise the delta goes straight to performScroll.
            if (overscroll != null && (logic.scrollableState.canScrollForward() || logic.scrollableState.canScrollBackward())) {
                overscroll.applyToScroll(axisScroll, logic.scrollSource, logic.performScrollAction);
            } else {
                logic.performScroll(logic.scrollScope, axisScroll, 1);
            }

            return UnitResult.INSTANCE;
        }

        case 20: {
            PlacementScope placementScope = (PlacementScope)seed;

            Placeable placeable = (Placeable)this.receiver;
            LayerNode node = (LayerNode)this.argument;

            // Same placement as kind 7, but the layer block comes from the LayerNode argument.
            PlacementScope.placeWithLayerDefault(placementScope, placeable, 0, 0, node.layerBlock, 4);
            return UnitResult.INSTANCE;
        }

        case 21: {
            DisposableScope scope = (DisposableScope)seed;

            // Launches the collector in the given scope and returns a SimpleDisposable of kind 1.
            CoroutineUtils.launch((TaskScope)this.receiver, null, new CollectorBlock((ObserverGroup)this.argument, null), 1);

            return new SimpleDisposable((byte) 1);
        }

        case 22: {
            DisposableScope scope = (DisposableScope)seed;

            ObserverGroup group = (ObserverGroup)this.receiver;
            ObserverGroup child = (ObserverGroup)this.argument;

            group.children.add(child);
            return new DisposeHandle(group, child, (byte) 3);
        }

        case 23: {
            DisposableScope scope = (DisposableScope)seed;

            ObserverGroup group = (ObserverGroup)this.receiver;
            ObserverHandle handle = (ObserverHandle)this.argument;

            // Unlike kinds 22 and 24, nothing is added here; only a handle of kind 4 is returned.
            return new DisposeHandle(group, handle, (byte) 4);
        }

        case 24: {
            DisposableScope scope = (DisposableScope)seed;

            ObserverGroup group = (ObserverGroup)this.receiver;
            Watcher watcher = (Watcher)this.argument;

            group.watchers.add(watcher);
            return new DisposeHandle(group, watcher, (byte) 5);
        }

        case 25: {
            ((Number)seed).longValue();

            DeltaAccumulator accumulator = (DeltaAccumulator)this.receiver;
            // Drains the accumulated delta so the next frame starts from 0: a pending 12.5 is
            // passed to the callback and the field becomes 0.
            float delta = accumulator.pendingDelta;
            accumulator.pendingDelta = 0.0f;

            ((Callback)this.argument).invoke(delta);
            return UnitResult.INSTANCE;
        }

        case 26: {
            DisposableScope scope = (DisposableScope)seed;

            InsetsHolder holder = (InsetsHolder)this.receiver;
            View view = (View)this.argument;

            InsetsListener listener = holder.insetsListener;
            // the first user installs the insets listener on the view
            if (holder.accessCount == 0) {
                // Insets only arrive when the view asks for them; detached views get the
                // attach-state listener added below.
                ViewInsets.setInsetsListener(view, listener);
                if (view.isAttachedToWindow()) {
                    view.requestApplyInsets();
                }

                view.addOnAttachStateChangeListener(listener);
                InsetsAnimation.setCallback(view, listener);
            }

            // Every call counts, not only the first, so each returned handle of kind 6 accounts
            // for one increment.
            holder.accessCount++;

            return new DisposeHandle(holder, view, (byte) 6);
        }

        default: {
            ViewTreeOwners owners = (ViewTreeOwners)seed;

            ComposableBlock content = (ComposableBlock)this.argument;
            WrappedComposition composition = (WrappedComposition)this.receiver;
            // A disposed composition ignores the owners entirely.
            if (!composition.disposed) {
                LifecycleTracker lifecycle = owners.lifecycleOwner.getLifecycle();
                composition.lastContent = content;
                // On the first call, only the lifecycle is stored and the composition registered
                // as its observer. Later calls set the content on the original host immediately
                // once the lifecycle is at least CREATED by enum order.
                if (composition.lifecycle == null) {
                    composition.lifecycle = lifecycle;
                    lifecycle.addObserver(composition);
                } else if (lifecycle.currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                    ContentHost original = composition.original;

                    ContentBlock block = new ContentBlock(composition, content, (byte) 1);
                    original.setContent(new ComposableBlock(-2000640158, true, block));
                }
            }
            return UnitResult.INSTANCE;
        }
        }
    }
}
