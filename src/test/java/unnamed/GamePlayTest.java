/*
 * Plays games through AppDriver: each test launches, dismisses the help, taps a difficulty row,
 * then taps tiles and buttons and checks GameState, view-model state, screen text and toasts.
 * playTo reaches a late position quickly by feeding the view model's planned moves straight to
 * matchTiles instead of tapping.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * New game, matches, the light, shuffle, undo, auto-finish and a cleared board, played from
 * MainActivity by taps on rows, tiles and buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamePlayTest {
    AppDriver app;

    @Before
    public void launchPastHelp() {
        // Every test starts from a fresh activity with the help closed by its "Got it" button.
        app = AppDriver.launch();
        app.click("Got it");
    }

    GameState game() {
        return app.vm().getGame();
    }

    int[] open() {
        // The first pair of open tiles, as two tile indices.
        return (int[]) game().openTiles().get(0);
    }

    /** Plays the plan through the view model until `left` tiles remain. */
    void playTo(int left) {
        // Each round plays the first planned move and settles, so the next read sees updated hints
        // and moves.
        while (app.vm().getHints().total > left) {
            int[] m = (int[]) app.vm().solutionMoves.get(0);
            app.vm().matchTiles(m[0], m[1]);
            app.settle();
        }
    }

    @Test
    public void levelRowDealsAndDrawsItsBoard() {
        app.click("Easy");
        assertEquals(Difficulty.EASY, game().difficulty);
        BoardView b = app.board();
        Bitmap shot = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        b.draw(new Canvas(shot));
        RectF r = b.tileRect(0);
        // A nonzero pixel at the tile centre shows the tile was drawn.
        assertNotEquals(0, shot.getPixel((int) r.centerX(), (int) r.centerY()));
        app.click("Back");
        app.click("Master");
        // A Master deal can take longer, so up to 20 more settles run until a game exists.
        for (int i = 0; i < 20 && game() == null; i++) app.settle();
        assertEquals(Difficulty.MASTER, game().difficulty);
        assertEquals(Status.SOLVABLE, app.vm().getStatus());
    }

    @Test
    public void freeTilesOfOneKindMatchAndBlockedTapsDoNothing() {
        app.click("Easy");
        boolean[] faded = {false};
        // ORs the animating flag over every state change, catching a fade that is over by the time
        // the taps return.
        Runnable watch = () -> faded[0] |= app.vm().getAnimating();
        ObservableState.addObserver(watch);
        for (int k = 0; k < 2; k++) {
            int[] p = open();
            app.tap(p[0]);
            app.tap(p[1]);
            assertTrue(game().matched[p[0]] && game().matched[p[1]]);
        }
        ObservableState.removeObserver(watch);
        assertTrue(faded[0] && !app.vm().getAnimating());
        assertEquals(android.view.HapticFeedbackConstants.CONFIRM, org.robolectric.Shadows.shadowOf(app.board()).lastHapticFeedbackPerformed());
        assertEquals(1, game().streak);
        // Two matches show score 25 and two moves on one line.
        assertTrue(app.screenText().contains("Score 25 · Moves 2"));
        int a = open()[0], blocked = 0;
        // Searches for the first unmatched tile that is not ready and has no overlapping tiles
        // above it.
        SlotLayout l = game().difficulty.layout;
        while (game().matched[blocked] || l.isReady(blocked, game().matched) || l.overlapIndices[blocked].length > 0) blocked++;
        // An open tile then a blocked one leaves the open tile selected and the move count at 2.
        app.tap(a);
        app.tap(blocked);
        assertEquals(a, app.vm().selected.getValue());
        assertEquals(2, game().moveCount);
    }

    @Test
    public void lightExplainsOnceAndTheNoticeEndsWithItsGame() {
        app.click("Easy");
        assertEquals(Status.SOLVABLE, app.vm().getStatus());
        app.click("Light");
        assertEquals("Green: the board can still be cleared.", ShadowToast.getTextOfLatestToast());
        app.click("Menu");
        app.click("New game");
        app.click("Medium");
        assertEquals(Difficulty.MEDIUM, game().difficulty);
        // The light's toast appeared only once, and its notice is gone from the new game's screen.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(app.screenText().contains("Green:"));
    }

    @Test
    public void pinchEnlargesTilesAndTapsStillHitTheirTile() {
        app.click("Easy");
        int tile = open()[0];
        RectF before = app.board().tileRect(tile);
        // Fingers spread from half-span 100 to 200 around the tile; it must grow by over 20% and
        // still take its own tap.
        app.pinch(before.centerX(), before.centerY(), 100f, 150f, 200f);
        RectF after = app.board().tileRect(tile);
        assertTrue(after.width() > before.width() * 1.2f);
        app.tap(tile);
        assertEquals(tile, app.vm().selected.getValue());
    }

    @Test
    public void shuffleRedealsCosts30AndStopsAtLimit() {
        app.click("Easy");
        playTo(30);
        int score = game().score;
        int[] before = game().tiles.clone();
        app.click("Shuffle");
        // One shuffle costs 30 and changes the tile order; the next five clicks end at the limit
        // of five with a toast.
        assertEquals(score - 30, game().score);
        assertFalse(Arrays.equals(before, game().tiles));
        for (int k = 0; k < 5; k++) app.click("Shuffle");
        assertEquals(5, game().shuffleCount);
        assertEquals("No shuffles left on Easy.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void undoTakesBackAMatchForFive() {
        app.click("Easy");
        playTo(32);
        GameState g = game();
        // With two moves stacked, index 1 is the latest match; undo clears it, takes back its cost
        // plus 5 and leaves one entry.
        SwapMove last = (SwapMove) g.undoStack.get(1);
        int score = g.score;
        app.click("Undo");
        assertFalse(g.matched[last.first] || g.matched[last.second]);
        assertEquals(score - last.cost - 5, g.score);
        assertEquals(1, g.undoStack.size());
    }

    @Test
    public void autoFinishOfferedOnceAllFreeAndPlaysToTheEnd() {
        app.click("Easy");
        assertFalse(app.screenText().contains("auto-finish"));
        while (!app.vm().getHints().allFree) playTo(app.vm().getHints().total - 2);
        // The loop above plays a pair at a time until the hints say all tiles are free; the
        // button, absent at the start, appears only then.
        app.click("All tiles free – auto-finish");
        assertTrue(game().isSolved());
        assertTrue(app.screenText().contains("Board cleared!"));
    }

    @Test
    public void clearingTheBoardRecordsTheWin() {
        app.click("Easy");
        playTo(2);
        int[] m = (int[]) app.vm().solutionMoves.get(0);
        // The last pair is tapped on the board, so the win goes through the touch path.
        app.tap(m[0]);
        app.tap(m[1]);
        GameState g = game();
        String screen = app.screenText();
        assertTrue(screen, screen.contains("Board cleared!") && screen.contains("Score " + g.score + " (clear bonus " + g.bonus + ")"));
        assertTrue(g.bonus > 0);
        app.click("Main menu");
        // Relaunching reads the stored stats in a new activity: one win of one game and the best
        // time from the game's clock.
        String menu = AppDriver.relaunch(app).screenText();
        assertTrue(menu, menu.contains("Won 1 of 1 · best " + TimeFormat.format(g.clock)));
    }
}
