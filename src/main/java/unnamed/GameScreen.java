/*
 * The game screen: a top bar (Back, the solvability light, score and moves, the game menu), the
 * board, then Shuffle, Undo and the auto-finish offer, or the result panel once the board is
 * cleared. Each new message shows once, as a toast. Keeps the board view, the menu state and the
 * last message shown across rebuilds.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Builds the game screen through the composer each time show runs, reading the view model's game,
 * hints, result and status. Every row or column call is paired with a later end(true). The menu
 * counter switches between no menu, the menu column and the row of level buttons. The board view
 * is reused while the composer's context stays the same, and shown holds the last message toasted.
 * Actions go back to the view model, and autoFinish launches AutoFinishRoutine in the view model's
 * scope.
 */
public final class GameScreen {
    public final GameViewModel vm;
    // 0 menu closed, 1 menu open, 2 choosing the level of a new game
    public final CounterState menu = new CounterState(0);
    private BoardView board;
    private Message shown;

    public GameScreen(GameViewModel vm) {
        this.vm = vm;
    }

    public void show(UiComposer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        GameState state = vm.getGame();
        HintState hints = vm.getHints();
        SolvedResult result = vm.getResult();
        Status status = vm.getStatus();
        UiHelpers.row(composer, 12f, SizeKt.FillWholeMaxWidth.then(UiModifier.PADDING, 8f, 6f, null));
        // The Back area is a nested row closed by the next end, so the light, score and menu
        // button are placed in the outer bar.
        UiHelpers.row(composer, 0f, EmptyModifier.INSTANCE.then(UiModifier.PADDING, 8f, 8f, null).clickable(() -> vm.navigate(Screen.MENU)));
        new TileGameLambda((byte) 12).invoke(composer, 0);
        composer.end(true);
        if (((Settings) vm.settings.getValue()).showIndicator) {
            // The light appears only when the indicator setting is on. Tapping it sets the status
            // explanation as the message, which then shows as a toast.
            LightLegend.dot(composer, lightColor(status), 20f, EmptyModifier.INSTANCE.clickable(() -> vm.setMessage(explain(status)))).setContentDescription("Light");
        }
        UiHelpers.label(composer, "Score " + vm.score.getValue() + " · Moves " + vm.moves.getValue(), 0L, 16f, true);
        // A tap turns 0 into 1 and any other value into 0, so it also closes the level row.
        UiHelpers.button(composer, "⋮", () -> menu.setValue(menu.getValue() == 0 ? 1 : 0)).setContentDescription("Menu");
        composer.end(true);
        if (menu.getValue() == 1) {
            UiHelpers.column(composer, 0f, SizeKt.FillWholeMaxWidth.background(palette.surface, 8f).then(UiModifier.PADDING, 16f, 4f, null));
            // menuItem sets the menu to 0 and then runs this action, which sets 2, so the level
            // row replaces the menu.
            menuItem(composer, 3, () -> menu.setValue(2));
            menuItem(composer, 4, this::restartDeal);
            menuItem(composer, 5, () -> vm.showHelp.setValue(Boolean.TRUE));
            menuItem(composer, 6, () -> vm.navigate(Screen.SETTINGS));
            menuItem(composer, 7, () -> vm.navigate(Screen.MENU));
            composer.end(true);
        } else if (menu.getValue() == 2) {
            UiHelpers.row(composer, 8f, SizeKt.FillWholeMaxWidth.then(UiModifier.PADDING, 8f, 0f, null));
            for (Difficulty d : Difficulty.values()) {
                // Picking a level closes the menu before the new game starts.
                UiHelpers.button(composer, d.displayName, () -> {
                    menu.setValue(0);
                    vm.startNewGame(d);
                });
            }
            composer.end(true);
        }
        if ((Boolean) vm.showHelp.getValue()) MenuScreen.helpPanel(vm, composer);
        Message message = (Message) vm.message.getValue();
        // The check is by identity, so the same Message object never toasts twice across rebuilds,
        // while a new object with equal text does. shown is updated inside the call.
        if (message != null && message != shown) Toast.makeText(composer.context, (shown = message).text, Toast.LENGTH_SHORT).show();
        // With no game yet a progress spinner shows. A result replaces the board with the result
        // panel.
        if (state == null) {
            composer.emit(new ProgressBar(composer.context), null);
        } else if (result != null) {
            resultPanel(composer, result, palette);
        } else {
            // A new BoardView is made only on first use or when the composer's context differs,
            // because a view belongs to the context it was created with.
            if (board == null || board.getContext() != composer.context) board = new BoardView(composer.context, vm);
            composer.emit(board, SizeKt.FillWholeMaxWidth.then(UiModifier.WEIGHT, 1f, 0f, null));
            // Case 9 shows when the hints report nothing remaining on a board that is not yet
            // solved.
            if (hints != null && hints.remaining == 0 && !state.isSolved()) new TileGameLambda((byte) 9).invoke(composer, 0);
            UiHelpers.row(composer, 8f, SizeKt.FillWholeMaxWidth.then(UiModifier.PADDING, 8f, 6f, null));
            UiHelpers.button(composer, "Shuffle", vm::shuffle);
            // Undo stays enabled while no hints have been computed.
            UiHelpers.button(composer, "Undo", vm::undoMove).setEnabled(hints == null || hints.canUndo);
            // The auto-finish offer needs every remaining tile free, the autoFinish setting on,
            // and auto mode off.
            if (hints != null && hints.allFree && ((Settings) vm.settings.getValue()).autoFinish && !vm.getAutoMode()) {
                UiHelpers.row(composer, 6f, EmptyModifier.INSTANCE.background(palette.highlight, 8f).then(UiModifier.PADDING, 10f, 8f, null).clickable(this::autoFinish));
                new TileGameLambda((byte) 2).invoke(composer, 0);
                new TileGameLambda((byte) 1).invoke(composer, 0);
                composer.end(true);
            }
            composer.end(true);
        }
    }

    // Switches auto mode on and plays the board out.
    private void autoFinish() {
        vm.toggleAutoMode();
        // toggleAutoMode flips the mode, so the routine is launched only when this call switched
        // it on.
        if (vm.getAutoMode()) CoroutineUtils.launch(ViewModelScopes.scopeOf(vm), null, new AutoFinishRoutine(vm, null), 3);
    }

    // One entry of the game menu: the text of TileGameLambda case id; choosing it closes the menu first.
    private void menuItem(UiComposer composer, int id, Runnable action) {
        UiHelpers.row(composer, 0f, SizeKt.FillWholeMaxWidth.then(UiModifier.PADDING, 0f, 10f, null).clickable(() -> {
            menu.setValue(0);
            action.run();
        }));
        new TileGameLambda((byte) id).invoke(composer, 0);
        composer.end(true);
    }

    private void resultPanel(UiComposer composer, SolvedResult r, ColorPalette palette) {
        UiHelpers.column(composer, 6f, SizeKt.FillWholeMaxWidth.background(palette.surface, 12f).then(UiModifier.PADDING, 16f, 16f, null));
        new TileGameLambda((byte) 8).invoke(composer, 0);
        UiHelpers.label(composer, r.difficulty.displayName + " · time " + TimeFormat.format(r.time) + " · " + r.moves + " moves", 0L, 16f, false);
        UiHelpers.label(composer, "Score " + r.score + " (clear bonus " + r.bonus + ")", 0L, 16f, false);
        if (r.bests.fastest) UiHelpers.label(composer, "New best time!", palette.primary, 15f, true);
        if (r.bests.fewestMoves) UiHelpers.label(composer, "Fewest moves yet!", palette.primary, 15f, true);
        if (r.bests.highestScore) UiHelpers.label(composer, "New high score!", palette.primary, 15f, true);
        // The two ends that follow close this button row and then the panel column.
        UiHelpers.row(composer, 8f, null);
        UiHelpers.button(composer, "Play again", () -> vm.resetGame(false));
        UiHelpers.button(composer, "Main menu", () -> vm.resetGame(true));
        composer.end(true);
        composer.end(true);
    }

    // Deals the same board again from its start: the tiles before the first shuffle, nothing matched.
    private void restartDeal() {
        GameState s = vm.getGame();
        if (s == null) return;
        int[] tiles = s.tiles.clone();
        // The stack is walked from newest to oldest, so the last ShuffleMove seen is the oldest.
        // Example: for [swap, shuffle A, swap, shuffle B] the loop ends with A's tiles. With no
        // shuffle, the current tiles are kept.
        for (int i = s.undoStack.size() - 1; i >= 0; i--) {
            if (s.undoStack.get(i) instanceof ShuffleMove) tiles = ((ShuffleMove) s.undoStack.get(i)).tiles.clone();
        }
        // The view model state is reset before the fresh GameState is loaded with all matched
        // flags false and empty stacks.
        vm.resetGameState();
        vm.onGameLoaded(new GameState(s.difficulty, tiles, new boolean[tiles.length]), null);
    }

    public static long lightColor(Status status) {
        // Any other status, such as CHECKING, gets amber.
        return status == Status.SOLVABLE ? LightColors.green : status == Status.UNSOLVABLE ? LightColors.red : status == Status.CLEARED ? LightColors.blue : LightColors.amber;
    }

    public static String explain(Status status) {
        switch (status) {
            case SOLVABLE:
                return "Green: the board can still be cleared.";
            case UNSOLVABLE:
                return "Red: a dead end – no order of moves clears this board now. Use Undo.";
            case CLEARED:
                return "Blue: the board is cleared.";
            case CHECKING:
                return "Amber: still checking whether the board can be cleared.";
            default:
                return "Amber: the board is too complex to tell yet.";
        }
    }
}
