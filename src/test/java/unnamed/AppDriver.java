/*
 * Drives MainActivity through Robolectric as a user would. launch builds and sets up the activity,
 * then settle alternates main-looper idles with short sleeps until the view model is neither
 * solving nor checking. screenText and find walk only visible views of the decor tree, and click,
 * tap and pinch dispatch input and then settle, so each action returns with background results
 * already applied.
 */
package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives MainActivity as a user would: reads the texts on screen and taps views by their text. */
final class AppDriver {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    private AppDriver(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    static AppDriver launch() {
        AppDriver app = new AppDriver(Robolectric.buildActivity(MainActivity.class).setup());
        app.settle();
        return app;
    }

    /** Closes the activity as the user leaving it would, then starts a new one. */
    static AppDriver relaunch(AppDriver old) {
        // pause, stop and destroy run in lifecycle order, so the old activity is gone before the
        // new one starts.
        old.controller.pause().stop().destroy();
        return launch();
    }

    GameViewModel vm() {
        return activity.viewModel;
    }

    /** Runs the main looper until background work (deals, solves) has handed its result back. */
    void settle() {
        // At most 200 rounds of a 20 ms sleep, about four seconds; when they run out it stops
        // waiting without failing.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Done once nothing is solving and there is either no game or a status other than
            // CHECKING.
            if (!vm().getSolving() && (vm().getGame() == null || vm().getStatus() != Status.CHECKING)) break;
            try {
                // Sleeping lets the background thread post its result before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle runs anything posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String screenText() {
        settle();
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Invisible or gone subtrees are skipped, so hidden text never counts as on screen.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) sb.append(((TextView) view).getText()).append('\n');
        // Content descriptions are added in brackets, so icons without text can still be read.
        if (view.getContentDescription() != null) sb.append('[').append(view.getContentDescription()).append("]\n");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }

    View find(String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) fail("nothing on screen shows \"" + text + "\":\n" + screenText());
        return found;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Text matches by prefix, so "Easy" finds a row whose text starts with it; the first hit
        // in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        // A content description must match exactly.
        if (view.getContentDescription() != null && view.getContentDescription().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing text, or the nearest clickable view around it. */
    void click(String text) {
        View view = find(text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // The loop above climbs from a label to its nearest clickable ancestor, such as a
        // clickable row column around the text.
        view.performClick();
        settle();
    }

    /** The board, after a frame has laid it out. */
    BoardView board() {
        // Idling 50 ms of looper time lets a frame lay out the board, so tileRect has real sizes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return board(activity.getWindow().getDecorView());
    }

    private static BoardView board(View view) {
        if (view instanceof BoardView) return (BoardView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BoardView found = board(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Touches tile i on the board. */
    void tap(int tile) {
        BoardView b = board();
        android.graphics.RectF r = b.tileRect(tile);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // One down and one up at the tile centre, both at time 0, make a tap.
            b.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, r.centerX(), r.centerY(), 0));
        }
        settle();
    }

    /** Two fingers on the board either side of (x, y), spread to each half-span in turn, then lifted. */
    void pinch(float x, float y, float... halfSpans) {
        BoardView b = board();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x - halfSpans[0], y, 0));
        int last = halfSpans.length - 1;
        // Runs halfSpans.length + 1 steps: the second finger goes down, moves follow, then it
        // lifts. With spans 100, 150, 200: pointer-down at 100, moves to 150 and 200, pointer-up
        // at 200.
        for (int i = 0; i <= last + 1; i++) {
            float s = halfSpans[Math.min(i, last)];
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = x - s;
            at[1].x = x + s;
            at[0].y = at[1].y = y;
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN : i > last ? MotionEvent.ACTION_POINTER_UP : MotionEvent.ACTION_MOVE;
            // Down and up steps carry pointer index 1 in the action bits, marking the second
            // finger.
            b.dispatchTouchEvent(MotionEvent.obtain(0, 0, action | (i == 0 || i > last ? 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : 0), 2, fingers, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
        }
        // The first finger lifts last, at the final half-span.
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x - halfSpans[last], y, 0));
        settle();
    }
}
