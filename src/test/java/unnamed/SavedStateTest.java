/*
 * Drives the whole app through AppDriver to check what survives a relaunch: a saved game, switch
 * settings, score records and the dismissed help. Tests click labelled controls, relaunch, then
 * compare screen text, view-model state and the game_state preferences, which they also write
 * directly to plant damaged data.
 */
package unnamed;

import static org.junit.Assert.*;

import android.widget.Switch;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Save and resume, settings, score history, the game menu; damaged stored data. */
@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    /** Taps the first free pair on the board. */
    private static void match(AppDriver app) {
        for (int i : (int[]) app.vm().getGame().openTiles().get(0)) app.tap(i);
    }

    /** Plays the plan until done says stop. */
    private static void play(AppDriver app, java.util.function.Predicate<GameViewModel> done) {
        while (!done.test(app.vm())) {
            // Always takes the head of the plan, so it relies on solutionMoves being kept current
            // after each match; settle lets posted work finish before the next check.
            int[] m = (int[]) app.vm().solutionMoves.get(0);
            app.vm().matchTiles(m[0], m[1]);
            app.settle();
        }
    }

    private static android.content.SharedPreferences prefs() {
        // The preferences file holding saved_game and scores; mode 0 is private.
        return RuntimeEnvironment.getApplication().getSharedPreferences("game_state", 0);
    }

    @Test
    public void leavingSavesAndResumeContinuesTheExactGameWithItsUndoStack() {
        AppDriver app = AppDriver.launch();
        app.click("Got it");
        app.click("Easy");
        int[] dealt = app.vm().getGame().tiles.clone();
        app.click("Shuffle");
        match(app);
        GameState before = app.vm().getGame();
        // The shuffle and the match are both on the undo stack, which is why two Undo clicks later
        // return to the dealt tiles.
        assertEquals(2, before.undoStack.size());
        app.click("Back");
        assertTrue(prefs().getString("saved_game", "").startsWith("v1|EASY|"));
        // The relaunch reads the save back; Resume must restore tiles, matches, score and the move
        // count shown.
        app = AppDriver.relaunch(app);
        app.click("Resume");
        GameState after = app.vm().getGame();
        assertArrayEquals(before.tiles, after.tiles);
        assertTrue(Arrays.equals(before.matched, after.matched));
        assertEquals(before.score, after.score);
        assertTrue(app.screenText().contains("Score " + before.score + " · Moves 2"));
        app.click("Undo");
        app.click("Undo");
        assertArrayEquals(dealt, after.tiles);
        assertFalse(Arrays.toString(after.matched).contains("true"));
    }

    @Test
    public void switchesPersistAndTakeEffect() {
        AppDriver app = AppDriver.launch();
        app.click("Settings");
        // Each switch starts on, so one click apiece turns all five off.
        for (String s : new String[]{"Dim blocked tiles", "Show the solvability light", "Haptic feedback", "Animations", "Offer auto-finish"}) app.click(s);
        app = AppDriver.relaunch(app);
        Settings s = (Settings) app.vm().settings.getValue();
        assertFalse(s.dimBlocked || s.showIndicator || s.haptics || s.animations || s.autoFinish);
        app.click("Settings");
        assertFalse(((Switch) app.find("Animations")).isChecked());
        app.click("Back");
        app.click("Easy");
        assertFalse(app.screenText().contains("[Light]"));
        boolean[] faded = {false};
        GameViewModel game = app.vm();
        // Any state change during the match that finds the board animating sets faded, so it stays
        // false only if animations are off.
        Runnable watch = () -> faded[0] |= game.getAnimating();
        ObservableState.addObserver(watch);
        match(app);
        ObservableState.removeObserver(watch);
        assertFalse(faded[0]);
        // -1 means no haptic feedback was performed on the board view.
        assertEquals(-1, org.robolectric.Shadows.shadowOf(app.board()).lastHapticFeedbackPerformed());
        // Plays until every remaining tile is free; no offer may appear until auto-finish is
        // switched back on from the in-game menu.
        play(app, vm -> vm.getHints().allFree);
        assertFalse(app.screenText().contains("auto-finish"));
        app.click("Menu");
        app.click("Settings");
        app.click("Offer auto-finish");
        app.click("Show the solvability light");
        app.click("Back");
        app.click("Resume");
        String screen = app.screenText();
        assertTrue(screen.contains("All tiles free – auto-finish") && screen.contains("[Light]"));
    }

    @Test
    public void menuStatsAndDeletingOneLevelOrAllRecords() {
        AppDriver app = AppDriver.launch();
        // A Medium record of 65000 ms shows as best 1:05 with 30 moves and 400 points without
        // playing Medium.
        app.vm().history.entries.add(new ScoreRecord("MEDIUM", 65000, 30, 400, 1));
        app.click("Easy");
        play(app, vm -> vm.getResult() != null);
        app.click("Main menu");
        app = AppDriver.relaunch(app);
        String menu = app.screenText();
        assertTrue(menu, menu.contains("Easy · last played\nWon 1 of 1 · best 0:"));
        assertTrue(menu.contains("Medium\nWon 0 of 0 · best 1:05\n"));
        app.click("Score history");
        app.click("Delete Easy records");
        String history = app.screenText();
        assertTrue(history.contains("Easy\nWon 0 of 0\nDelete"));
        assertTrue(history.contains("1. 1:05 · 30 moves · 400 points"));
        app.click("Delete all records");
        assertFalse(app.screenText().contains("points"));
        // No best time after relaunch, so deleting all records also cleared the stored copy.
        assertFalse(AppDriver.relaunch(app).screenText().contains("best"));
    }

    @Test
    public void gameMenuItemsDoWhatTheySay() {
        AppDriver app = AppDriver.launch();
        app.click("Got it");
        app.click("Easy");
        int[] dealt = app.vm().getGame().tiles.clone();
        app.click("Shuffle");
        match(app);
        app.click("Menu");
        // Restart must return the tiles dealt before the shuffle, with score, undo stack and
        // matches cleared.
        app.click("Restart this deal");
        GameState g = app.vm().getGame();
        assertArrayEquals(dealt, g.tiles);
        assertEquals(0, g.score + g.undoStack.size());
        assertFalse(Arrays.toString(g.matched).contains("true"));
        app.click("Menu");
        app.click("How to play");
        assertTrue(app.screenText().contains("Welcome!"));
        app.click("Menu");
        app.click("New game…");
        app.click("Medium");
        assertEquals(Difficulty.MEDIUM, app.vm().getGame().difficulty);
        app.click("Menu");
        app.click("Settings");
        assertEquals(Screen.SETTINGS, app.vm().screen.getValue());
        app.click("Back");
        app.click("Resume");
        app.click("Menu");
        app.click("Main menu");
        assertTrue(app.screenText().contains("Choose a level"));
        app.click("Resume");
        app.click("Back");
        assertTrue(prefs().getString("saved_game", "").startsWith("v1|MEDIUM|"));
    }

    @Test
    public void damagedSaveIsDroppedWithoutCrashOrResume() {
        AppDriver app = AppDriver.launch();
        app.click("Got it");
        app.click("Easy");
        match(app);
        app.click("Back");
        String good = prefs().getString("saved_game", null);
        // Four damaged saves: last field cut off, an unknown difficulty, a letter in a numeric
        // field and a changed M entry; each must be ignored and removed at start-up.
        String[] damaged = {good.substring(0, good.lastIndexOf('|')), good.replace("v1|EASY|", "v1|NONE|"),
                good.replace("|10|", "|1x|"), good.replaceFirst("\\|M[0-9]+,", "|M99,")};
        for (String save : damaged) {
            // The old activity is destroyed first so the new launch reads the planted save from
            // scratch.
            app.controller.pause().stop().destroy();
            prefs().edit().putString("saved_game", save).commit();
            app = AppDriver.launch();
            assertFalse(save, app.screenText().contains("Resume"));
            assertNull(prefs().getString("saved_game", null));
        }
    }

    @Test
    public void damagedScoreLinesAreDroppedAndTheOthersKept() {
        // The second line has a field too few and the third a non-numeric time; only the first and
        // last survive, giving best 1:01 for Easy and 1:02 for Master.
        prefs().edit().putString("scores", "EASY;61000;10;100;5\nMEDIUM;1;2;3\nHARD;x;2;3;4\nMASTER;62000;20;200;6").commit();
        String menu = AppDriver.launch().screenText();
        assertTrue(menu.contains("Easy · last played\nWon 0 of 0 · best 1:01\nMedium\nWon 0 of 0\nHard\nWon 0 of 0\nMaster\nWon 0 of 0 · best 1:02"));
    }
}
