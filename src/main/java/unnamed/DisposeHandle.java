/*
 * Plain stand-in for the toolkit's runtime piece: what a registration in CallbackAdapter returns;
 * dispose undoes that registration, picked by kind.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

/**
 * Undoes one registration; what owner and item hold depends on kind.
 */
public final class DisposeHandle {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public DisposeHandle(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    public void dispose() {
        switch (kind) {
            // Kinds 0 and 1 both unregister from the application context, not from owner directly.
            case 0:
            case 1:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) item);
                break;
            case 2: {
                CallbackRegistry registry = (CallbackRegistry) owner;
                // After the removal, enabledState becomes whether any entry remains, so it turns
                // false with the last one.
                registry.dispatcher.remove(item);
                registry.enabledState.setValue(!registry.dispatcher.isEmpty());
                break;
            }
            // Kinds 3 to 5 remove from an ObserverGroup; kind 4 removes the watcher inside the
            // handle, not the handle.
            case 3:
                ((ObserverGroup) owner).children.remove(item);
                break;
            case 4:
                ((ObserverGroup) owner).watchers.remove(((ObserverHandle) item).watcher);
                break;
            case 5:
                ((ObserverGroup) owner).watchers.remove(item);
                break;
            // Any kind outside 0 to 5 lands here, with owner taken as an InsetsHolder.
            default: {
                // The last user takes the insets listener and animation callback off the view.
                InsetsHolder holder = (InsetsHolder) owner;
                View view = (View) item;
                // With two users, the first dispose leaves the count at 1 and the view untouched.
                if (--holder.accessCount == 0) {
                    ViewInsets.setInsetsListener(view, null);
                    view.removeOnAttachStateChangeListener(holder.insetsListener);
                    InsetsAnimation.setCallback(view, null);
                }
            }
        }
    }
}
