/*
 * Creates observable state, and holds the progression arithmetic the loops rely on.
 */
package unnamed;

public final class StateUtils {
    public static ObservableState mutableStateOf(Object value, PairDealPolicy policy) {
        return new ObservableState(value, policy);
    }

    /**
     * The last element a loop from start to end in steps of step reaches: for 0, 4, 2 it is 4 and
     * for 0, 5, 2 it is 4; a negative result means the loop does not run.
     */
    public static int lastStepElement(int start, int end, int step) {
        if (end < start) return -1;
        return end - Math.floorMod(end - start, step);
    }

    public static int lastProgressionElement(int start, int end, int step) {
        return lastStepElement(start, end, step);
    }

    // A size packed like an offset: width's float bits high, height's low (see OffsetUtils).
    public static long packSize(float width, float height) {
        return OffsetUtils.pack(width, height);
    }

    // The offset of the middle of a packed size.
    public static long center(long size) {
        return OffsetUtils.pack(SizeUtils.width(size) / 2.0f, SizeUtils.height(size) / 2.0f);
    }

    // Writes value to the current node through setter.
    public static void set(UiComposer composer, NodeSetter setter, Object value) {
        composer.apply(setter, value);
    }
}
