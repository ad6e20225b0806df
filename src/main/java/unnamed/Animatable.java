/*
 * Holds one animated value: the internal state keeps the value, velocity and last frame time, with
 * observable running and current-value states beside it. runAnimation and snapTo each run their
 * block under the mutator lock through CommonUtils.runSuspending. Bounds default to per-dimension
 * constants chosen by the velocity vector's type. clampToBounds converts values only when the
 * bounds differ from those defaults.
 */
package unnamed;

public final class Animatable {
    public final TypeConverter typeConverter;
    public final Object visibilityThreshold;
    public final AnimState internalState;
    public final ObservableState isRunning;
    public final ObservableState currentValue;
    public final MutatorLock mutatorMutex;
    public final AnimVector defaultLowerBound;
    public final AnimVector defaultUpperBound;
    public final AnimVector lowerBound;
    public final AnimVector upperBound;

    public Animatable(Comparable comparable, TypeConverter converter, Object visibilityThreshold) {
        this.typeConverter = converter;
        this.visibilityThreshold = visibilityThreshold;
        this.internalState = new AnimState(converter, comparable, null, 60);
        Boolean bool = Boolean.FALSE;
        PairDealPolicy pairDealPolicy = PairDealPolicy.StructuralEqualityPolicy;
        this.isRunning = StateUtils.mutableStateOf(bool, pairDealPolicy);
        this.currentValue = StateUtils.mutableStateOf(comparable, pairDealPolicy);
        this.mutatorMutex = new MutatorLock();
        new SpringConfig(1500.0f, visibilityThreshold);
        AnimVector velocity = this.internalState.velocityVector;
        boolean oneDimensional = velocity instanceof Vector1D;
        // Picks the 1-, 2-, 3- or 4-dimension bound constants from the velocity vector's class,
        // falling back to the 4-dimension ones for any other class.
        this.defaultLowerBound = oneDimensional ? UiHelpers.LOWER_BOUND_1D : velocity instanceof Vector2D ? UiHelpers.LOWER_BOUND_2D : velocity instanceof Vector3D ? UiHelpers.LOWER_BOUND_3D : UiHelpers.LOWER_BOUND_4D;
        this.defaultUpperBound = oneDimensional ? UiHelpers.UPPER_BOUND_1D : velocity instanceof Vector2D ? UiHelpers.UPPER_BOUND_2D : velocity instanceof Vector3D ? UiHelpers.UPPER_BOUND_3D : UiHelpers.UPPER_BOUND_4D;
        this.lowerBound = this.defaultLowerBound;
        this.upperBound = this.defaultUpperBound;
    }

    public static Object runAnimation(Animatable animatable, Object targetValue, AnimSpec spec, Resumable continuation) {
        // The animation starts from the current value and current velocity, round-tripped through
        // the converter, and targets targetValue with the given spec. The returned object may be the
        // suspension marker.
        Object velocity = animatable.typeConverter.fromVector.invoke(animatable.internalState.velocityVector);
        Object startValue = animatable.getValue();
        TypeConverter converter = animatable.typeConverter;
        TargetAnimation animation = new TargetAnimation(spec, converter, startValue, targetValue, (AnimVector) converter.toVector.invoke(velocity));
        long lastFrameTime = animatable.internalState.lastFrameTime;
        MutatorLock mutex = animatable.mutatorMutex;
        AnimateBlock block = new AnimateBlock(animatable, velocity, animation, lastFrameTime, null);
        return CommonUtils.runSuspending(new MutateBlock(mutex, block, null), continuation);
    }

    public final Object clampToBounds(Object value) {
        AnimVector defaultLower = this.defaultLowerBound;
        AnimVector lower = this.lowerBound;
        boolean lowerIsDefault = Strings.areEqual(lower, defaultLower);
        AnimVector upper = this.upperBound;
        // Skips conversion entirely while both bounds equal their defaults.
        if (!lowerIsDefault || !Strings.areEqual(upper, this.defaultUpperBound)) {
            TypeConverter converter = this.typeConverter;
            AnimVector vector = (AnimVector) converter.toVector.invoke(value);
            int size = vector.getSize();
            boolean clamped = false;
            // Each component outside its bounds is clamped, so 1.4 with bounds 0 and 1 becomes
            // 1.0. The vector is converted back only if some component changed; otherwise the
            // original object is returned.
            for (int i = 0; i < size; i++) {
                if (vector.get(i) < lower.get(i) || vector.get(i) > upper.get(i)) {
                    vector.set(Progressions.clamp(vector.get(i), lower.get(i), upper.get(i)), i);
                    clamped = true;
                }
            }
            if (clamped) {
                return converter.fromVector.invoke(vector);
            }
        }
        return value;
    }

    public final Object getValue() {
        return this.internalState.valueState.getValue();
    }

    public final Object snapTo(Comparable comparable, ResumableImpl continuation) {
        Object result = CommonUtils.runSuspending(new MutateBlock(this.mutatorMutex, new SnapBlock(this, comparable, null), null), continuation);
        // Passes the suspension marker through so the caller suspends; any other result is
        // reported as Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public Animatable(Comparable comparable, TypeConverter converter, Float f, int i) {
        // When bit 4 of i is set, f is replaced by null, so the float is used only when that bit
        // is clear.
        this(comparable, converter, (i & 4) != 0 ? null : f);
    }
}
