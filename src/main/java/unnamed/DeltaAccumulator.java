/*
 * Plain stand-in for the toolkit's runtime piece: scroll delta gathered between frames.
 */
package unnamed;

public final class DeltaAccumulator {
    public float pendingDelta;
}
