/*
 * A length in dp.
 */
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /**
     * Plain float equality, so NaN never equals itself, while 0f and -0f count as equal.
     */
    public static boolean equal(float a, float b) {
        return a == b;
    }
}
