/*
 * A bounded, thread-safe queue of events: senders add, the UI polls. send drops the oldest event
 * when full; trySend refuses instead.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EventChannel {
    public final int capacity;
    public final ArrayDeque buffer = new ArrayDeque();

    public EventChannel(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void send(Object event) {
        if (buffer.size() >= capacity) buffer.pollFirst();
        buffer.addLast(event);
    }

    public synchronized boolean trySend(Object event) {
        if (buffer.size() >= capacity) return false;
        buffer.addLast(event);
        return true;
    }

    /** The oldest pending event, or null when none is waiting. */
    public synchronized Object poll() {
        return buffer.pollFirst();
    }
}
