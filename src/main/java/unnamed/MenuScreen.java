/*
 * The menu: the welcome/help panel until it is dismissed, the difficulties with their win
 * statistics (WinnerListContent), Resume when a game can be resumed, and the ways to the settings
 * and the score history.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

public final class MenuScreen {
    public static void show(GameViewModel vm, UiComposer composer) {
        UiHelpers.column(composer, 12f, ScrollModifiers.verticalScroll(SizeKt.FillWholeMaxSize, ScrollModifiers.rememberScrollState(composer)).then(UiModifier.PADDING, 16f, 16f, null));
        UiHelpers.label(composer, "Choose a level", 0L, 24f, true);
        if ((Boolean) vm.showHelp.getValue()) helpPanel(vm, composer);
        new WinnerListContent(vm, new SelectionState(), (byte) 0).invoke(null, composer, 0);
        if (vm.canResume()) {
            UiHelpers.button(composer, "Resume", () -> {
                vm.pendingGame = true;
                vm.updateScreen();
            });
        }
        UiHelpers.row(composer, 8f, null);
        UiHelpers.button(composer, "Settings", () -> vm.navigate(Screen.SETTINGS));
        UiHelpers.button(composer, "Score history", () -> vm.navigate(Screen.HISTORY));
        composer.end(true);
        composer.end(true);
    }

    /** "Welcome!", how to play and the light's legend; "Got it" hides it for good (seen_help). */
    public static void helpPanel(GameViewModel vm, UiComposer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        UiHelpers.column(composer, 8f, SizeKt.FillWholeMaxWidth.background(palette.surface, 12f).then(UiModifier.PADDING, 16f, 12f, null));
        new TileGameLambda((byte) 10).invoke(composer, 0);
        new TileGameLambda((byte) 11).invoke(composer, 0);
        UiHelpers.button(composer, "Got it", () -> {
            vm.prefs.preferences.edit().putBoolean("seen_help", true).apply();
            vm.showHelp.setValue(Boolean.FALSE);
        });
        composer.end(true);
    }
}
