/*
 * Plain stand-in for the toolkit's runtime piece: a drag ended with this velocity (packed, px/s).
 */
package unnamed;

public final class FlingEvent {
    public final long velocity;

    public FlingEvent(long velocity) {
        this.velocity = velocity;
    }
}
