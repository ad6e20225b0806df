/*
 * Plain stand-in for the toolkit's runtime piece: how something moves or is drawn: a spring's
 * damping ratio, stiffness and visibility threshold, and an optional tint for images.
 */
package unnamed;

public record RenderSpec(float dampingRatio, float stiffness, Object visibilityThreshold, TintFilter tint) implements MotionSpec {
    // A spring without bounce at medium-low stiffness; mask bit 4 drops the threshold.
    public static RenderSpec spring(int mask, Object visibilityThreshold) {
        return new RenderSpec(1.0f, 400.0f, (mask & 4) != 0 ? null : visibilityThreshold, null);
    }
}
