/*
 * Mutable selection record with four handle anchors and four cursor anchors (start, end, top,
 * bottom), start and end points, and an enabled flag exposed through Toggleable. The fields are
 * public and stay null until assigned.
 */
package unnamed;

public final class SelectionState implements Toggleable {
    public boolean enabled;
    public SelectionAnchor handleStart;
    public SelectionAnchor handleEnd;
    public SelectionAnchor handleTop;
    public SelectionAnchor handleBottom;
    public SelectionAnchor cursorStart;
    public SelectionAnchor cursorEnd;
    public SelectionAnchor cursorTop;
    public SelectionAnchor cursorBottom;
    public SelectionPoint startPoint;
    public SelectionPoint endPoint;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
