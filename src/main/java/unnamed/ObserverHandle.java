/*
 * Plain stand-in for the toolkit's runtime piece: a watcher registered elsewhere; disposing its
 * handle takes the watcher out of the group.
 */
package unnamed;

public final class ObserverHandle {
    public final Watcher watcher;

    public ObserverHandle(Watcher watcher) {
        this.watcher = watcher;
    }
}
