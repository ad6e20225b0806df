/*
 * Suspend block that keeps the play time: once a second on the main looper (a DispatchTask of an
 * EventLoopDispatcher) it adds the real time elapsed to the live game's clock while the game
 * screen shows an unfinished board. It only
 * writes state.clock (refreshState copies it into the observed seed), and runs until its job is
 * cancelled with the view model's scope.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class GameClockRoutine extends SuspendLambda {
    public final GameViewModel vm;
    public long last;

    public GameClockRoutine(GameViewModel vm, Continuation completion) {
        super(2, completion);
        this.vm = vm;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new GameClockRoutine(vm, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CancellableJob job = (CancellableJob) completion;
        EventLoopDispatcher loop = new EventLoopDispatcher(new Handler(Looper.getMainLooper()));
        last = SystemClock.uptimeMillis();
        Resumable[] tick = new Resumable[1];
        tick[0] = v -> {
            if (!job.isActive()) return;
            long now = SystemClock.uptimeMillis();
            GameState state = vm.getGame();
            if (state != null && vm.screen.getValue() == Screen.GAME && vm.getResult() == null && !state.isSolved()) {
                state.clock += now - last;
            }
            last = now;
            loop.scheduleResumeAfterDelay(1000L, new ResumableCallback(tick[0]));
        };
        loop.scheduleResumeAfterDelay(1000L, new ResumableCallback(tick[0]));
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
