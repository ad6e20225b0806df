/*
 * Plain stand-in for the toolkit's runtime piece: listeners registered with a source, safe to
 * change while being walked.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerList extends CopyOnWriteArrayList<RegisteredListener> {
}
