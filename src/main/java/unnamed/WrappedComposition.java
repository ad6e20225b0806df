/*
 * Plain stand-in for the toolkit's runtime piece: a host's composition tied to the host's
 * lifecycle. Content waits for the view-tree owners (CallbackAdapter's default kind), is set once
 * the lifecycle is created, and the composition is disposed on destroy.
 */
package unnamed;

public final class WrappedComposition implements LifecycleWatcher {
    public final ComposeHostView owner;
    public final ContentHost original;
    public boolean disposed;
    public LifecycleTracker lifecycle;
    public ComposableBlock lastContent;

    public WrappedComposition(ComposeHostView owner) {
        this.owner = owner;
        this.original = new ContentHost(owner);
    }

    public void setContent(ComposableBlock content) {
        owner.setOnViewTreeOwnersAvailable(new CallbackAdapter(this, content, (byte) 27));
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            disposed = true;
            lifecycle.removeObserver(this);
            original.dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !disposed) {
            setContent(lastContent);
        }
    }
}
