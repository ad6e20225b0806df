/*
 * Plain stand-in for the toolkit's runtime piece: the window insets (system bars and keyboard) a
 * host shows its content within, kept current by its InsetsListener; accessCount counts the users
 * that installed that listener.
 */
package unnamed;

public final class InsetsHolder {
    public final InsetsListener insetsListener = new InsetsListener(this);
    public final ObservableState insets = new ObservableState(new InsetsValue(0, 0, 0, 0), PairDealPolicy.StructuralEqualityPolicy);
    public int accessCount;
    public boolean consumes;

    public static void update(InsetsHolder holder, InsetsCompat insets) {
        holder.insets.setValue(insets.visibleInsets());
    }
}
