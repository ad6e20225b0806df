/*
 * Plain stand-in for the toolkit's runtime piece: the current SizeTransform, or null for none.
 */
package unnamed;

public final class SizeTransformHolder {
    public final ObservableState transform = new ObservableState(null, null);
}
