/*
 * The default background dispatcher: runs work on a shared pool of daemon threads, and serves as
 * the unseeded random source that deals and shuffles draw from.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;

public final class Dispatcher extends RandomSource implements Executor {
    public final ExecutorService pool = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "game-worker");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }

    @Override
    public int nextInt() {
        return ThreadLocalRandom.current().nextInt();
    }
}
