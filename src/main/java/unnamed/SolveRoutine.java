/*
 * Suspend block that decides one board off the main thread: PairingSolver with a node and time
 * limit, stopped when the job is cancelled. The outcome is handed back on the main looper into
 * GameViewModel.cacheSolution, only while the job is live and the board is still the one solved.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class SolveRoutine extends SuspendLambda {
    public final GameViewModel vm;
    public final String key;
    public final SlotLayout layout;
    public final int[] tiles;
    public final boolean[] matched;

    public SolveRoutine(GameViewModel vm, String key, SlotLayout layout, int[] tiles, boolean[] matched, Continuation completion) {
        super(2, completion);
        this.vm = vm;
        this.key = key;
        this.layout = layout;
        this.tiles = tiles;
        this.matched = matched;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SolveRoutine(vm, key, layout, tiles, matched, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CancellableJob job = (CancellableJob) completion;
        CancelSignal cancelled = () -> !job.isActive();
        Dispatchers.dispatcher.execute(() -> {
            SolveOutcome solved = new PairingSolver(layout, tiles, matched, 600000L, 4000L, cancelled).solve();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!job.isActive()) return;
                GameState state = vm.getGame();
                if (state != null && key.equals(GameViewModel.stateKey(state))) {
                    vm.cacheSolution(state, solved.status, solved.moves);
                }
                completion.resume(UnitValue.INSTANCE);
            });
        });
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
