/*
 * Plain stand-in for the toolkit's runtime piece: a lifecycle driven from outside through
 * handleEvent. A new observer is first brought up to the current stage with the events it missed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleTracker {
    private static final LifecycleEvent[] UP = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
    public final LifecycleSource owner;
    public final CopyOnWriteArrayList<LifecycleWatcher> observers = new CopyOnWriteArrayList<>();
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;

    public LifecycleTracker(LifecycleSource owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleWatcher watcher) {
        observers.add(watcher);
        for (int i = 0; i < currentState.ordinal() - LifecycleStage.INITIALIZED.ordinal() && observers.contains(watcher); i++) {
            watcher.onStateChanged(owner, UP[i]);
        }
    }

    public void removeObserver(LifecycleWatcher watcher) {
        observers.remove(watcher);
    }

    public void handleEvent(LifecycleEvent event) {
        currentState = event.target;
        for (LifecycleWatcher watcher : observers) watcher.onStateChanged(owner, event);
    }
}
