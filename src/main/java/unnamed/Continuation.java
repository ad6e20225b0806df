/*
 * The continuation a suspend block hands its result to.
 */
package unnamed;

public interface Continuation extends Resumable {
}
