/*
 * Plain stand-in for the toolkit's runtime piece: frame callbacks waiting for the next frame,
 * guarded by lock.
 */
package unnamed;

import java.util.ArrayList;

public final class FrameDispatcher {
    public final Object lock = new Object();
    public final ArrayList callbacks = new ArrayList();

}
