/*
 * Replays the host view's last motion event as a simulated move or hover-move. It runs only while
 * the pointer is still down, or while a mouse is still hovering.
 */
package unnamed;

import android.view.MotionEvent;

public final class DeferredTouchDispatcher implements Runnable {

    public final ComposeHostView view;

    public DeferredTouchDispatcher(ComposeHostView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ComposeHostView view = this.view;

        // Drops any other pending posts of this runnable, so several schedules collapse into one
        // replay.
        view.removeCallbacks(this);
        MotionEvent motionEvent = view.previousMotionEvent;
        if (motionEvent == null) {
            return;
        }

        int toolType = motionEvent.getToolType(0);
        // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
        boolean isMouse = (toolType == 3);
        // For a mouse, both ACTION_UP (1) and ACTION_HOVER_EXIT (10) stop the replay; for other
        // tools only ACTION_UP does.
        int action = motionEvent.getActionMasked();
        // resend only while the pointer is still down (or, for a mouse, still hovering)
        if (isMouse ? (action != 10 && action != 1) : (action != 1)) {
            // HOVER_ENTER (9) and HOVER_MOVE (7) are replayed as HOVER_MOVE, and anything else as
            // ACTION_MOVE (2); a mouse hover-enter therefore becomes action 7.
            if (action == 7 || action == 9) {
                action = 7;
            } else {
                action = 2;
            }

            // The replay uses the view's relayoutTime as its event time.
            view.sendSimulatedEvent(
                motionEvent,
                action,
                view.relayoutTime,
                false);
        }
    }
}
