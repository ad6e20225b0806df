/*
 * Suspend block that keeps the play time: once a second on the main looper it adds the real time
 * elapsed to the live game's clock while the game screen shows an unfinished board. It only
 * writes state.clock (refreshState copies it into the observed seed), and runs until its job is
 * cancelled with the view model's scope.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class GameClockRoutine extends rs0 {
    public final GameViewModel vm;
    public long last;

    public GameClockRoutine(GameViewModel vm, qj completion) {
        super(2, completion);
        this.vm = vm;
    }

    @Override
    public qj i(qj completion, Object value) {
        return new GameClockRoutine(vm, completion);
    }

    @Override
    public Object m(Object result) {
        CancellableJob job = (CancellableJob) completion;
        Handler handler = new Handler(Looper.getMainLooper());
        last = SystemClock.uptimeMillis();
        Runnable[] tick = new Runnable[1];
        tick[0] = () -> {
            if (!job.isActive()) return;
            long now = SystemClock.uptimeMillis();
            GameState state = vm.getGame();
            if (state != null && vm.screen.getValue() == Screen.GAME && vm.getResult() == null && !state.isSolved()) {
                state.clock += now - last;
            }
            last = now;
            handler.postDelayed(tick[0], 1000L);
        };
        handler.postDelayed(tick[0], 1000L);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
