/*
 * A 2-dimension animation vector.
 */
package unnamed;

public final class Vector2D extends AnimVector {
    public Vector2D(float v1, float v2) {
        super(v1, v2);
    }
}
