/*
 * Plain stand-in for the toolkit's runtime piece: the axis something scrolls along.
 */
package unnamed;

public enum AxisOrientation {
    Vertical, Horizontal
}
