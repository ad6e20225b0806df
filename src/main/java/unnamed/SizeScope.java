/*
 * Plain stand-in for the toolkit's runtime piece: the measured size of each state of an animated
 * content, as SizeValue states.
 */
package unnamed;

public final class SizeScope {
    public final StateMap sizeMap = new StateMap();
}
