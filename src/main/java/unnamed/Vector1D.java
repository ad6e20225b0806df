/*
 * A 1-dimension animation vector.
 */
package unnamed;

public final class Vector1D extends AnimVector {
    public Vector1D(float v1) {
        super(v1);
    }
}
