/*
 * How an animation moves: one motion model for each component of the animated vector.
 */
package unnamed;

public interface AnimSpec {
    MotionModel[] vectorize(TypeConverter converter, int size);
}
