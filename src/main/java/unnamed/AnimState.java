/*
 * The running state of an animated value: its observable value, its velocity as a vector and the
 * time of the last frame (Long.MIN_VALUE when no animation is running).
 */
package unnamed;

public final class AnimState {
    public final ObservableState valueState;
    public AnimVector velocityVector;
    public long lastFrameTime = Long.MIN_VALUE;

    // Bit 4 of defaults, or a null velocity, starts the value at rest.
    public AnimState(TypeConverter converter, Object value, AnimVector velocity, int defaults) {
        this.valueState = StateUtils.mutableStateOf(value, PairDealPolicy.StructuralEqualityPolicy);
        this.velocityVector = velocity != null && (defaults & 4) == 0 ? velocity : AnimVector.zero(((AnimVector) converter.toVector.invoke(value)).getSize());
    }
}
