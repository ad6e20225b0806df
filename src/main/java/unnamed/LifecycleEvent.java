/*
 * Plain stand-in for the toolkit's runtime piece: the lifecycle events and the stage each leads to.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE(LifecycleStage.CREATED), ON_START(LifecycleStage.STARTED), ON_RESUME(LifecycleStage.RESUMED),
    ON_PAUSE(LifecycleStage.STARTED), ON_STOP(LifecycleStage.CREATED), ON_DESTROY(LifecycleStage.DESTROYED);

    public final LifecycleStage target;

    LifecycleEvent(LifecycleStage target) {
        this.target = target;
    }
}
