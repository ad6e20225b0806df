/*
 * Plain stand-in for the toolkit's runtime piece: a draggable node on a view; its drag events go
 * to channel when there is one.
 */
package unnamed;

import android.view.View;

public final class DragNode {
    public final View view;
    public EventChannel channel;

    public DragNode(View view, EventChannel channel) {
        this.view = view;
        this.channel = channel;
    }
}
