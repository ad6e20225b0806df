/*
 * Plain stand-in for the toolkit's runtime piece: told of every event of a lifecycle it observes.
 */
package unnamed;

public interface LifecycleWatcher {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
