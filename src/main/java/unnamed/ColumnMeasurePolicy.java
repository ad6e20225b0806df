/*
 * How a column (or, in RowMeasurePolicy, a row) lays out its children: direction, gap and
 * cross-axis alignment, applied to the node's LinearLayout.
 */
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public class ColumnMeasurePolicy {
    public final boolean vertical;
    public final float spacing;
    public final PairDealPolicy alignment;

    public ColumnMeasurePolicy(boolean vertical, float spacing, PairDealPolicy alignment) {
        this.vertical = vertical;
        this.spacing = spacing;
        this.alignment = alignment;
    }

    public void applyTo(UiNode node) {
        node.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        node.setGravity(alignment == PairDealPolicy.Top ? Gravity.TOP : alignment == PairDealPolicy.Start ? Gravity.START : Gravity.CENTER_VERTICAL);
        node.spacingPx = Math.round(spacing * node.getResources().getDisplayMetrics().density);
    }
}
