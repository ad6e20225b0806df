/*
 * The app's start: creates the game's view model from the application, hosts the app's content
 * in a ComposeHostView and forwards the activity's lifecycle to it. Leaving the app saves the
 * game; finishing it clears the view model, which saves it too.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    public GameViewModel viewModel;
    public ComposeHostView host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new GameViewModel(getApplication());
        host = new ComposeHostView(this);
        setContentView(host);
        host.setContent(new ComposableBlock(-1, true, new AppContent(viewModel)));
        host.getLifecycle().handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        host.getLifecycle().handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        host.getLifecycle().handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        host.getLifecycle().handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        viewModel.saveGame();
        host.getLifecycle().handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        host.getLifecycle().handleEvent(LifecycleEvent.ON_DESTROY);
        if (isFinishing()) viewModel.clear();
        super.onDestroy();
    }

}
