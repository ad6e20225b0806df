/*
 * Plain stand-in for the toolkit's runtime piece: a task due at nanoTime (System.nanoTime); heapIndex
 * stays -1 while it sits in a Handler's queue rather than a heap.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    public long nanoTime;
    public int heapIndex;

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + "]";
    }
}
