/*
 * The score history: per difficulty the games won and played and the fastest clears, with a
 * button to delete that difficulty's records, and one to delete all.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import java.util.List;

/**
 * Builds the history screen in one pass: a scrolling column, then one card per difficulty. Each
 * card holds the won and played counts from the preferences, up to five records from the fastest
 * list, and a delete button for that difficulty. A final row holds delete-all and Back.
 */
public final class HistoryScreen {
    public static void show(GameViewModel vm, UiComposer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        UiHelpers.column(composer, 8f, ScrollModifiers.verticalScroll(SizeKt.FillWholeMaxSize, ScrollModifiers.rememberScrollState(composer)).then(UiModifier.PADDING, 16f, 16f, null));
        UiHelpers.label(composer, "Score history", 0L, 24f, true);
        for (Difficulty d : Difficulty.values()) {
            WinStats stats = vm.prefs.statsFor(d.name());
            List best = vm.history.topScores(d.name(), Strategy.FASTEST);
            UiHelpers.column(composer, 4f, SizeKt.FillWholeMaxWidth.background(palette.surface, 12f).then(UiModifier.PADDING, 12f, 10f, null));
            UiHelpers.label(composer, d.displayName, 0L, 18f, true);
            UiHelpers.label(composer, MiscUtils.concat("Won ", stats.won, " of ", stats.played), palette.mutedText, 15f, false);
            // At most five entries are shown, in the list's order. An empty list leaves only the
            // name, the counts and the button.
            for (int i = 0; i < Math.min(5, best.size()); i++) {
                ScoreRecord r = (ScoreRecord) best.get(i);
                UiHelpers.label(composer, MiscUtils.concat(i + 1, ". ", TimeFormat.format(r.time), " · ", r.moves, " moves · ", r.score, " points"), 0L, 15f, false);
            }
            // Each lambda captures its own d, so each button deletes only its card's difficulty.
            UiHelpers.button(composer, "Delete " + d.displayName + " records", () -> vm.deleteHistory(d));
            composer.end(true);
        }
        UiHelpers.row(composer, 8f, null);
        UiHelpers.button(composer, "Delete all records", () -> vm.deleteHistory(null));
        UiHelpers.button(composer, "Back", () -> vm.navigate(Screen.MENU));
        composer.end(true);
        // The two ends close the bottom row and then the outer scrolling column, in the reverse of
        // the order they were opened.
        composer.end(true);
    }
}
