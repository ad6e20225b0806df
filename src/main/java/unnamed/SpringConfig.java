/*
 * A critically damped spring spec: stiffness, and the visibility threshold (a value of the
 * animated type, or null for 0.01 in every component) below which motion counts as settled.
 */
package unnamed;

public final class SpringConfig implements AnimSpec {
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringConfig(float stiffness, Object visibilityThreshold) {
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public MotionModel[] vectorize(TypeConverter converter, int size) {
        AnimVector threshold = visibilityThreshold == null ? null : (AnimVector) converter.toVector.invoke(visibilityThreshold);
        MotionModel[] models = new MotionModel[size];
        for (int i = 0; i < size; i++) {
            models[i] = new SpringMotion(stiffness, threshold == null ? 0.01f : threshold.get(i));
        }
        return models;
    }
}
