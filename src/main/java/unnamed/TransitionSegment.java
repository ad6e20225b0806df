/*
 * Plain stand-in for the toolkit's runtime piece: the states a transition goes from and to.
 */
package unnamed;

public record TransitionSegment(Object initialState, Object targetState) {
}
