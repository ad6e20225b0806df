/*
 * Plain stand-in for the toolkit's runtime piece: an animation spec.
 */
package unnamed;

public interface MotionSpec {
}
