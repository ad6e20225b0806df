/*
 * Plain stand-in for the toolkit's runtime piece: the composition of a host view. Its content is
 * rendered into the host through the host's runner, so a stopped host holds it back.
 */
package unnamed;

public final class ContentHost {
    public final ComposeHostView host;
    public Object delivered;

    public ContentHost(ComposeHostView host) {
        this.host = host;
    }

    public void setContent(ComposableBlock content) {
        host.runner.schedule(() -> UiComposer.render(host, content));
    }

    // Takes the latest value handed to the host.
    public void deliver(Object value) {
        delivered = value;
    }

    public void dispose() {
        host.removeAllViews();
    }
}
