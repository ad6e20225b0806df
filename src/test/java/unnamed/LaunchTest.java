/*
 * Launches the app, prints its screen text, optionally saves a PNG of the window, and checks the
 * first-run menu and its welcome help.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches MainActivity and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Test
    public void menuShowsDifficultiesAndHelpUntilDismissed() throws Exception {
        AppDriver app = AppDriver.launch();
        String screen = app.screenText();
        System.out.println("Screen shows:\n" + screen);
        // Only when the screenshot system property names a file is the decor view drawn into a
        // bitmap and written there.
        String shot = System.getProperty("screenshot");
        if (shot != null) {
            View root = app.activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // A fresh start shows no won games yet.
        assertTrue(screen.contains("Won 0 of 0"));
        assertTrue(screen.contains("Master uses a truly random deal"));
        assertTrue(screen.contains("Welcome!"));
        app.click("Got it");
        assertFalse(app.screenText().contains("Welcome!"));
        // After Got it, a relaunch must not show the welcome help again, so the dismissal has to
        // outlive the activity.
        assertFalse(AppDriver.relaunch(app).screenText().contains("Welcome!"));
    }
}
