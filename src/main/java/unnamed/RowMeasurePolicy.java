/*
 * How a row lays out its children: left to right with a gap, aligned on the cross axis.
 */
package unnamed;

public final class RowMeasurePolicy extends ColumnMeasurePolicy {
    public RowMeasurePolicy(float spacing, PairDealPolicy alignment) {
        super(false, spacing, alignment);
    }
}
