/*
 * Plain stand-in for the toolkit's runtime piece: a frame callback handing the frame time to its
 * callback.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackEntry implements Choreographer.FrameCallback {
    public final Callback onFrame;

    public FrameCallbackEntry(Callback onFrame) {
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        onFrame.invoke(frameTimeNanos);
    }
}
