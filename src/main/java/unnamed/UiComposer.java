/*
 * The composer, as a plain view-building stand-in for the toolkit's composer and node tree: what
 * the composables emit becomes real Android views at once (a node -> a UiNode LinearLayout, text
 * -> TextView, a clickable node or button -> a view with a click listener). There is no slot
 * table that outlives a build: render() rebuilds all views whenever observed state changes, so
 * every build inserts, nothing is skipped and nothing remembered is read back.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class UiComposer {
    private static final Map<ViewGroup, Renderer> RENDERERS = new WeakHashMap<>();
    public final Context context;
    public final ViewGroup root;
    public final boolean inserting = true;
    public int compoundKeyHash;
    private final Renderer renderer;
    private final LocalMap locals;
    private final ArrayList<ViewGroup> nodes = new ArrayList<>();
    private final ArrayDeque<Integer> groups = new ArrayDeque<>();
    private final ArrayList<Object> slots = new ArrayList<>();
    private int scrollIndex;

    private UiComposer(Renderer renderer) {
        this.renderer = renderer;
        this.root = renderer.root;
        this.context = root.getContext();
        HashMap<Object, Object> values = new HashMap<>();
        values.put(ColorLocals.LOCAL_COLORS, ColorPalette.LIGHT);
        this.locals = new LocalMap(values);
        nodes.add(root);
    }

    /** Builds content's views into root now and again (posted to the main looper, coalesced, through root's runner) after every state change. */
    public static void render(ComposeHostView root, ComposableBlock content) {
        Renderer renderer = new Renderer(root, content);
        Renderer old = RENDERERS.put(root, renderer);
        if (old != null) old.stop();
        root.addOnAttachStateChangeListener(renderer);
        ObservableState.addObserver(renderer.observer);
        renderer.run();
    }

    public boolean isSkipping() {
        return !inserting;
    }

    public void skipToGroupEnd() {
        throw new IllegalStateException("an inserting composer never skips");
    }

    public void useNode() {
        throw new IllegalStateException("an inserting composer has no node to reuse");
    }

    public Object consume(Object key) {
        return locals.get(key);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public Object rememberedValue() {
        return Sentinels.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        slots.add(value);
    }

    public boolean changed(Object value) {
        slots.add(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public void startReplaceGroup(int key) {
        groups.push(compoundKeyHash);
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    public void startNode() {
        startReplaceGroup(125);
    }

    public void createNode(NodeFactory factory) {
        nodes.add(emit(factory.create(context), null));
    }

    public void apply(NodeSetter setter, Object value) {
        setter.set((UiNode) nodes.get(nodes.size() - 1), value);
    }

    /** Closes a group, and the current node when node is true; taps on a clickable node's children go to it. */
    public void end(boolean node) {
        compoundKeyHash = groups.pop();
        if (!node) return;
        ViewGroup closed = nodes.remove(nodes.size() - 1);
        if (!closed.hasOnClickListeners()) return;
        for (int i = 0; i < closed.getChildCount(); i++) {
            View child = closed.getChildAt(i);
            if (!child.hasOnClickListeners()) child.setOnClickListener(v -> closed.performClick());
        }
    }

    /** Adds a view to the current node (after the node's gap) and applies modifier to it. */
    public <V extends View> V emit(V view, UiModifier modifier) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        ViewGroup parent = nodes.get(nodes.size() - 1);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (parent instanceof UiNode && parent.getChildCount() > 0) {
            UiNode n = (UiNode) parent;
            if (n.getOrientation() == UiNode.VERTICAL) lp.topMargin = n.spacingPx;
            else lp.leftMargin = n.spacingPx;
        }
        parent.addView(view, lp);
        if (modifier != null) modifier.applyTo(view);
        return view;
    }

    /** The scroll position cell for the next scrolling node; it lives as long as the render. */
    public int[] scrollCell() {
        if (scrollIndex == renderer.scrolls.size()) renderer.scrolls.add(new int[1]);
        return renderer.scrolls.get(scrollIndex++);
    }

    private static final class Renderer implements Runnable, View.OnAttachStateChangeListener {
        final ComposeHostView root;
        final ComposableBlock content;
        final ArrayList<int[]> scrolls = new ArrayList<>();
        final Handler handler = new Handler(Looper.getMainLooper());
        volatile boolean posted;
        boolean stopped;
        final Runnable observer = () -> {
            if (!posted) {
                posted = true;
                handler.post(() -> Renderer.this.root.runner.schedule(this));
            }
        };

        Renderer(ComposeHostView root, ComposableBlock content) {
            this.root = root;
            this.content = content;
        }

        void stop() {
            stopped = true;
            ObservableState.removeObserver(observer);
            root.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void run() {
            posted = false;
            if (stopped) return;
            root.removeAllViews();
            content.invoke(new UiComposer(this), 0);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            ObservableState.removeObserver(observer);
            ObservableState.addObserver(observer);
            observer.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            ObservableState.removeObserver(observer);
        }
    }
}
