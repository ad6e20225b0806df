/*
 * Suspend block that plays the game out while auto mode is on: each step matches the next pair
 * of the plan (solutionMoves), or any matchable free pair when the plan is unknown, which always
 * finishes once every tile is free. Runs at once; stops when the board is cleared, auto mode is
 * switched off or nothing can be matched, and then switches auto mode off.
 */
package unnamed;

import java.util.List;

public final class AutoFinishRoutine extends SuspendLambda {
    public final GameViewModel vm;

    public AutoFinishRoutine(GameViewModel vm, Continuation completion) {
        super(2, completion);
        this.vm = vm;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AutoFinishRoutine(vm, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        while (vm.getAutoMode()) {
            GameState state = vm.getGame();
            if (state == null || state.isSolved() || vm.getSolving()) break;
            List plan = vm.solutionMoves;
            int[] next = plan != null && !plan.isEmpty() ? (int[]) plan.get(0) : null;
            if (next == null || !state.canMatch(next[0], next[1])) {
                next = (int[]) CollectionUtils.firstOrNull(state.openTiles());
            }
            if (next == null) break;
            vm.matchTiles(next[0], next[1]);
        }
        vm.setAutoMode(false);
        return UnitValue.INSTANCE;
    }
}
