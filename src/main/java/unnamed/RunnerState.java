/*
 * Plain stand-in for the toolkit's runtime piece: the states of a CompositionRunner.
 */
package unnamed;

public enum RunnerState {
    ShutDown, Inactive, Idle
}
