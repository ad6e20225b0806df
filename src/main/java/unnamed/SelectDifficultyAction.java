/*
 * Click action of a difficulty row: starts a new game at that difficulty.
 */
package unnamed;

public final class SelectDifficultyAction implements CancelSignal {
    public final GameViewModel viewModel;
    public final Difficulty difficulty;

    public SelectDifficultyAction(GameViewModel viewModel, Difficulty difficulty, SelectionState selection, byte kind) {
        this.viewModel = viewModel;
        this.difficulty = difficulty;
    }

    @Override
    public Object execute() {
        viewModel.startNewGame(difficulty);
        return UnitValue.INSTANCE;
    }
}
