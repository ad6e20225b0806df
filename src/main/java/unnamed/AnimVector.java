/*
 * The value of an animation as a vector of floats, one component per animated dimension.
 */
package unnamed;

public abstract class AnimVector {
    private final float[] values;

    AnimVector(float... values) {
        this.values = values;
    }

    /**
     * A zero vector of the given size, of the 1- to 4-dimension class that fits it.
     */
    public static AnimVector zero(int size) {
        switch (size) {
            case 1: return new Vector1D(0f);
            case 2: return new Vector2D(0f, 0f);
            case 3: return new Vector3D(0f, 0f, 0f);
            default: return new Vector4D(0f, 0f, 0f, 0f);
        }
    }

    public final int getSize() {
        return values.length;
    }

    public final float get(int index) {
        return values[index];
    }

    public final void set(float value, int index) {
        values[index] = value;
    }
}
