/*
 * Plain stand-in for the toolkit's runtime piece: the states a lifecycle passes through, in order.
 */
package unnamed;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
