/*
 * Builds the measure policy of a row from its horizontal arrangement and vertical alignment.
 */
package unnamed;

public final class RowLayout {
    public static RowMeasurePolicy measurePolicy(SpacedArrangement arrangement, PairDealPolicy alignment, UiComposer composer, int flags) {
        return new RowMeasurePolicy(arrangement.spacing, alignment);
    }
}
