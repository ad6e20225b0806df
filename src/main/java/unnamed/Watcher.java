/*
 * Plain stand-in for the toolkit's runtime piece: told when observed state changes.
 */
package unnamed;

public interface Watcher {
    void onChanged();
}
