/*
 * Helpers and constants of the UI toolkit.
 */
package unnamed;

public final class UiHelpers {
    // Default animation bounds per dimension: unbounded below and above.
    public static final AnimVector LOWER_BOUND_1D = new Vector1D(Float.NEGATIVE_INFINITY);
    public static final AnimVector LOWER_BOUND_2D = new Vector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector LOWER_BOUND_3D = new Vector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector LOWER_BOUND_4D = new Vector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector UPPER_BOUND_1D = new Vector1D(Float.POSITIVE_INFINITY);
    public static final AnimVector UPPER_BOUND_2D = new Vector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector UPPER_BOUND_3D = new Vector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector UPPER_BOUND_4D = new Vector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
}
