/*
 * Suspend block that deals a new board off the main thread. Constructed levels get a deal built
 * by PairDealPolicy.solvePairs, so it can always be cleared; Master gets random deals until
 * PairingSolver finds one winnable (a constructed deal after 40 failures). The game and any plan
 * found are handed to GameViewModel.onGameLoaded on the main looper, and the level's played count
 * goes up.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NewGameRoutine extends SuspendLambda {
    public final GameViewModel vm;
    public final Difficulty difficulty;

    public NewGameRoutine(GameViewModel vm, Difficulty difficulty, Continuation completion, byte kind) {
        super(2, completion);
        this.vm = vm;
        this.difficulty = difficulty;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new NewGameRoutine(vm, difficulty, completion, (byte) 12);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CancellableJob job = (CancellableJob) completion;
        CancelSignal cancelled = () -> !job.isActive();
        Dispatchers.dispatcher.execute(() -> {
            SlotLayout layout = difficulty.layout;
            int n = layout.tileCount;
            boolean[] all = new boolean[n];
            Arrays.fill(all, true);
            int[] tiles = null;
            List plan = null;
            for (int attempt = 0; attempt < 50 && plan == null && job.isActive(); attempt++) {
                boolean random = difficulty.shuffleMode == ShuffleMode.RANDOM && attempt < 40;
                List pairs = dealPairs(n / 2);
                tiles = random ? randomDeal(pairs, n) : PairDealPolicy.solvePairs(PairDealPolicy.Deal, layout, all, pairs, Dispatchers.dispatcher, cancelled, 48);
                if (tiles == null) continue;
                SolveOutcome solved = new PairingSolver(layout, tiles, new boolean[n], 600000L, 3000L, cancelled).solve();
                if (solved.status == SolveResult.SOLVABLE) plan = solved.moves;
                // A constructed deal can be cleared even when the solver gave up.
                if (!random) break;
            }
            int[] dealt = tiles;
            List found = plan;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!job.isActive() || dealt == null) return;
                String name = difficulty.name();
                vm.prefs.preferences.edit().putInt("played_" + name, vm.prefs.statsFor(name).played + 1).apply();
                vm.onGameLoaded(new GameState(difficulty, dealt, new boolean[n]), found);
                completion.resume(UnitValue.INSTANCE);
            });
        });
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    /** count value pairs, two per group in random group order: a kind twice, or two flowers / seasons. */
    public static List dealPairs(int count) {
        ArrayList groups = new ArrayList();
        for (int g = 0; g < 36; g++) groups.add(g);
        List order = CoroutineUtils.shuffleValues(groups, Dispatchers.dispatcher);
        int[] used = new int[36];
        ArrayList pairs = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int g = (Integer) order.get(i / 2);
            int base = g < 34 ? g : (g == 34 ? 34 : 38) + 2 * used[g]++;
            pairs.add(new int[]{base, g < 34 ? g : base + 1});
        }
        return pairs;
    }

    /** The pairs' values in random order over all n positions. */
    public static int[] randomDeal(List pairs, int n) {
        ArrayList values = new ArrayList(n);
        for (Object pair : pairs) {
            values.add(((int[]) pair)[0]);
            values.add(((int[]) pair)[1]);
        }
        List shuffled = CoroutineUtils.shuffleValues(values, Dispatchers.dispatcher);
        int[] tiles = new int[n];
        for (int i = 0; i < n; i++) tiles[i] = (Integer) shuffled.get(i);
        return tiles;
    }
}
