/*
 * How content of a source size is scaled into a destination size: a packed (scaleX, scaleY).
 */
package unnamed;

public interface ScaleStrategy {
    long computeScale(long srcSize, long dstSize);
}
