/*
 * An animation from an initial value and velocity to a target value, each vector component moved
 * by its own motion model from the spec. It lasts as long as its slowest component and gives the
 * exact target from then on.
 */
package unnamed;

public final class TargetAnimation implements Animation {
    private final TypeConverter converter;
    private final Object targetValue;
    private final AnimVector initialVector;
    private final AnimVector targetVector;
    private final AnimVector initialVelocity;
    private final MotionModel[] models;
    private final long durationNanos;

    public TargetAnimation(AnimSpec spec, TypeConverter converter, Object initialValue, Object targetValue, AnimVector initialVelocity) {
        this.converter = converter;
        this.targetValue = targetValue;
        this.initialVector = (AnimVector) converter.toVector.invoke(initialValue);
        this.targetVector = (AnimVector) converter.toVector.invoke(targetValue);
        this.initialVelocity = initialVelocity;
        this.models = spec.vectorize(converter, initialVector.getSize());
        long duration = 0;
        for (int i = 0; i < models.length; i++) {
            duration = Math.max(duration, models[i].getDurationNanos(initialVector.get(i), targetVector.get(i), initialVelocity.get(i)));
        }
        this.durationNanos = duration;
    }

    @Override
    public Object getValueAt(long playTimeNanos) {
        if (isAtOrAfter(playTimeNanos)) {
            return targetValue;
        }
        AnimVector value = AnimVector.zero(models.length);
        for (int i = 0; i < models.length; i++) {
            value.set(models[i].getPosition(playTimeNanos, initialVector.get(i), targetVector.get(i), initialVelocity.get(i)), i);
        }
        return converter.fromVector.invoke(value);
    }

    @Override
    public Object getTargetValue() {
        return targetValue;
    }

    @Override
    public TypeConverter getTypeConverter() {
        return converter;
    }

    // The velocity at playTimeNanos; past the end, each model's end velocity.
    @Override
    public AnimVector getVectorAt(long playTimeNanos) {
        boolean ended = isAtOrAfter(playTimeNanos);
        AnimVector velocity = AnimVector.zero(models.length);
        for (int i = 0; i < models.length; i++) {
            float from = initialVector.get(i);
            float to = targetVector.get(i);
            float v0 = initialVelocity.get(i);
            velocity.set(ended ? models[i].getThreshold(from, to, v0) : models[i].getVelocity(playTimeNanos, from, to, v0), i);
        }
        return velocity;
    }

    // Running while there is any way to go: a start already at rest on the target takes no time.
    @Override
    public boolean isRunning() {
        return durationNanos > 0;
    }

    @Override
    public long getDurationNanos() {
        return durationNanos;
    }
}
