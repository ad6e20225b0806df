/*
 * Plain stand-in for the toolkit's runtime piece: something that owns a lifecycle.
 */
package unnamed;

public interface LifecycleSource {
    LifecycleTracker getLifecycle();
}
