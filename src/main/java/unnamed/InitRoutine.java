/*
 * Suspend block run once when GameViewModel starts: restores the game saved by saveGame
 * ("v1|level|tiles|matched|9 counters|undo|redo", moves as M<first>,<second>,<cost> or
 * S<before>/<after>) so it can be resumed exactly, drops a save it cannot read, lets updateScreen
 * pick the screen (the game only when a resume is pending) and starts the game clock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitRoutine extends SuspendLambda {
    public final GameViewModel vm;

    public InitRoutine(GameViewModel vm, Continuation completion) {
        super(2, completion);
        this.vm = vm;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new InitRoutine(vm, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        String saved = vm.prefs.preferences.getString("saved_game", null);
        GameState state = null;
        if (saved != null) {
            try {
                state = parse(saved);
            } catch (RuntimeException e) {
                state = null;
            }
        }
        if (state != null) {
            vm.onGameLoaded(state, null);
        } else if (saved != null) {
            vm.prefs.saveGameState(null);
            vm.hasSavedGame.setValue(Boolean.FALSE);
        }
        vm.updateScreen();
        CoroutineUtils.launch(ViewModelScopes.scopeOf(vm), null, new GameClockRoutine(vm, null), 3);
        return UnitValue.INSTANCE;
    }

    /** The saved game, or null when the text is not a readable save for its level's layout. */
    public static GameState parse(String saved) {
        List parts = StringUtils.split(saved, new char[]{'|'});
        if (parts.size() != 15 || !"v1".equals(parts.get(0))) return null;
        Difficulty difficulty = Difficulty.valueOf((String) parts.get(1));
        int n = difficulty.layout.tileCount;
        int[] tiles = ints((String) parts.get(2), ',');
        String bits = (String) parts.get(3);
        if (tiles.length != n || bits.length() != n) return null;
        boolean[] matched = new boolean[n];
        for (int i = 0; i < n; i++) matched[i] = bits.charAt(i) == '1';
        GameState state = new GameState(difficulty, tiles, matched);
        state.moveCount = Integer.parseInt((String) parts.get(4));
        state.score = Integer.parseInt((String) parts.get(5));
        state.clock = Long.parseLong((String) parts.get(6));
        state.hintsUsed = Integer.parseInt((String) parts.get(7));
        state.shuffleCount = Integer.parseInt((String) parts.get(8));
        state.undoCount = Integer.parseInt((String) parts.get(9));
        state.streak = Integer.parseInt((String) parts.get(10));
        state.lastSwapClock = Long.parseLong((String) parts.get(11));
        state.bonus = Integer.parseInt((String) parts.get(12));
        moves((String) parts.get(13), state.undoStack, n);
        moves((String) parts.get(14), state.redoStack, n);
        return state;
    }

    public static int[] ints(String text, char separator) {
        if (text.isEmpty()) return new int[0];
        List parts = StringUtils.split(text, new char[]{separator});
        int[] values = new int[parts.size()];
        for (int i = 0; i < values.length; i++) values[i] = Integer.parseInt((String) parts.get(i));
        return values;
    }

    /** Reads the moves onto stack; a move that does not fit a board of n tiles throws. */
    public static void moves(String text, ArrayList stack, int n) {
        if (text.isEmpty()) return;
        for (Object item : StringUtils.split(text, new char[]{'~'})) {
            String move = (String) item;
            if (move.startsWith("M")) {
                int[] f = ints(move.substring(1), ',');
                if (f.length != 3 || Math.min(f[0], f[1]) < 0 || Math.max(f[0], f[1]) >= n) throw new IllegalArgumentException(move);
                stack.add(new SwapMove(f[0], f[1], f[2]));
            } else {
                int slash = move.indexOf('/');
                ShuffleMove shuffle = new ShuffleMove(ints(move.substring(1, slash), '.'), ints(move.substring(slash + 1), '.'));
                if (shuffle.tiles.length != n || shuffle.after.length != n) throw new IllegalArgumentException(move);
                stack.add(shuffle);
            }
        }
    }
}
