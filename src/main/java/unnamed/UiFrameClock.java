/*
 * Plain stand-in for the toolkit's runtime piece: the frame clock of a host, a Choreographer behind
 * a latch that stays closed until the lifecycle first starts.
 */
package unnamed;

import android.view.Choreographer;

public final class UiFrameClock {
    public final Object choreographer;
    public final Object latch = new OpenLatch();

    public UiFrameClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    // Runs work once the latch is open.
    public void whenOpen(Runnable work) {
        ((OpenLatch) latch).await(v -> work.run());
    }
}
