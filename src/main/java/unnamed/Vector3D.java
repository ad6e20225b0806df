/*
 * A 3-dimension animation vector.
 */
package unnamed;

public final class Vector3D extends AnimVector {
    public Vector3D(float v1, float v2, float v3) {
        super(v1, v2, v3);
    }
}
