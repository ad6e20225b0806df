/*
 * Plain stand-in for the toolkit's runtime piece: a position on one axis at a time (ms).
 */
package unnamed;

public record Sample(long time, float value) {
}
