/*
 * Plain stand-in for the toolkit's runtime piece: work parked until it is resumed.
 */
package unnamed;

public interface PendingTask extends Resumable {
}
