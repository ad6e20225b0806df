/*
 * Builds the measure policy of a column from its vertical arrangement and horizontal alignment.
 */
package unnamed;

public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(SpacedArrangement arrangement, PairDealPolicy alignment, UiComposer composer, int flags) {
        return new ColumnMeasurePolicy(true, arrangement.spacing, alignment);
    }
}
