/*
 * The continuation a suspend block hands its result to.
 */
package unnamed;

public interface qj extends Resumable {
}
