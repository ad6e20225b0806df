/*
 * The app's entry composable: a full-size column in the palette's background showing the screen
 * that GameViewModel.screen names.
 */
package unnamed;

/**
 * Builds the root UI on each call: reads the color palette from the composer, opens a full-size
 * column on its background, draws the screen chosen by the view model's screen value, then ends it
 * with composer.end(true); the game screen object is made once and reused.
 */
public final class AppContent implements BinaryFunction {
    public final GameViewModel vm;
    public final GameScreen game;

    public AppContent(GameViewModel vm) {
        this.vm = vm;
        this.game = new GameScreen(vm);
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        UiComposer composer = (UiComposer) obj;
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        UiHelpers.column(composer, 0f, androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize.background(palette.background, 0f));
        Screen screen = (Screen) vm.screen.getValue();
        // Any screen value other than GAME, SETTINGS or HISTORY, null included, falls back to the
        // menu.
        if (screen == Screen.GAME) game.show(composer);
        else if (screen == Screen.SETTINGS) SettingsScreen.show(vm, composer);
        else if (screen == Screen.HISTORY) HistoryScreen.show(vm, composer);
        else MenuScreen.show(vm, composer);
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
