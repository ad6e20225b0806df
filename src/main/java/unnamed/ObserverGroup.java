/*
 * Plain stand-in for the toolkit's runtime piece: watchers told of state changes, with child
 * groups told in turn.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverGroup {
    public final CopyOnWriteArrayList<ObserverGroup> children = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Watcher> watchers = new CopyOnWriteArrayList<>();

    public void notifyChanged() {
        for (Watcher watcher : watchers) watcher.onChanged();
        for (ObserverGroup child : children) child.notifyChanged();
    }
}
