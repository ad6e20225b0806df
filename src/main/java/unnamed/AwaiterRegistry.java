/*
 * Plain stand-in for the toolkit's runtime piece: frame awaiters under a lock, and how many are
 * pending (readable without the lock).
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class AwaiterRegistry {
    public final Object lock = new Object();
    public final ArrayList<Awaiter> awaiters = new ArrayList<>();
    public final AtomicInteger pendingCount = new AtomicInteger();
}
