/*
 * Plain stand-in for the toolkit's runtime piece: a dispatcher running its tasks on a Handler.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
