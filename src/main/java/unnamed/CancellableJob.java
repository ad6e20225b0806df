/*
 * A running job that can be cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause);

    boolean isActive();
}
