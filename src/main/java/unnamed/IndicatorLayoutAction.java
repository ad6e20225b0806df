/*
 * Placement step for a row of tabs. Given a PlaceScope, it places the measured tabs left to right,
 * then the dividers along the bottom, then the indicators over the full area. Last, it scrolls the
 * row when the selected tab has changed. The tab positions collected during placement feed both
 * the indicator content and the scroll target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndicatorLayoutAction extends FunctionBase implements UnaryFunction {
    public final int paddingStart;
    public final ArrayList measurables;
    public final SubcomposeScope density;
    public final ContentBlock measureScope;
    public final TabScrollState state;
    public final int selectedIndex;
    public final ArrayList sizes;
    public final long constraints;
    public final int width;
    public final int height;
    public final IndicatorBlock style;

    public IndicatorLayoutAction(int paddingStart, ArrayList measurables, SubcomposeScope density, ContentBlock measureScope, TabScrollState state, int selectedIndex, ArrayList sizes, long constraints, int width, int height, IndicatorBlock style) {
        super(1);
        this.paddingStart = paddingStart;
        this.measurables = measurables;
        this.density = density;
        this.measureScope = measureScope;
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.sizes = sizes;
        this.constraints = constraints;
        this.width = width;
        this.height = height;
        this.style = style;
    }

    @Override
    public final Object apply(Object obj) {
        PlaceScope placeScope = (PlaceScope) obj;
        ArrayList slots = new ArrayList();
        int size = this.measurables.size();
        // Tabs start at paddingStart, and each tab's x is that padding plus the widths of the tabs
        // before it.
        int x = this.paddingStart;
        for (int index = 0; index < size; index++) {
            MeasuredItem item = (MeasuredItem) this.measurables.get(index);
            PlaceScope.place(placeScope, item, x, 0);
            // Each slot records left and width in dp plus the entry of sizes at the same index, so
            // sizes must be at least as long as measurables.
            slots.add(new TabSlot(this.density.toDp(x), this.density.toDp(item.width), ((DpValue) this.sizes.get(index)).value));
            x += item.width;
        }
        List dividers = this.density.subcompose(TabSlots.Divider, this.measureScope);
        int dividerCount = dividers.size();
        int dividerIndex = 0;
        while (dividerIndex < dividerCount) {
            MeasuredItem divider = ((MeasurableItem) dividers.get(dividerIndex)).measure(LaneDirection.copy(this.constraints, this.width, this.width, 0, 0, 8));
            // Dividers sit on the bottom edge, so a divider 2 high in a row 48 high goes at y 46.
            PlaceScope.place(placeScope, divider, 0, this.height - divider.height);
            dividerIndex++;
        }
        IndicatorBlock indicatorBlock = this.style;
        SubcomposeScope scope = this.density;
        ContentLambda content = new ContentLambda(indicatorBlock, slots, (byte) 9);
        // The indicator content receives the slots built above, so it sees every tab's position.
        List indicators = scope.subcompose(TabSlots.Indicator, new ComposableBlock(1734082948, true, content));
        int indicatorCount = indicators.size();
        for (int indicatorIndex = 0; indicatorIndex < indicatorCount; indicatorIndex++) {
            Object indicator = indicators.get(indicatorIndex);
            int w = this.width;
            int h = this.height;
            if (w < 0 || h < 0) {
                CoroutineUtils.fail("width(" + w + ") and height(" + h + ") must be >= 0");
                throw null;
            }
            MeasuredItem placed = ((MeasurableItem) indicator).measure(PaintBrush.fixedConstraints(w, w, h, h));
            PlaceScope.place(placeScope, placed, 0, 0);
        }
        TabScrollState scrollState = this.state;
        ScrollPosition position = scrollState.scrollState;
        Integer current = scrollState.selectedTab;
        int selected = this.selectedIndex;
        // The new selection is stored first, so later passes with the same index skip this block.
        // An index outside the slots is still stored, but no scroll follows.
        if (current == null || current.intValue() != selected) {
            scrollState.selectedTab = selected;
            TabSlot selectedSlot = (TabSlot) (selected >= 0 && selected < slots.size() ? slots.get(selected) : null);
            if (selectedSlot != null) {
                TabSlot lastSlot = (TabSlot) IntLists.last(slots);
                int totalWidth = this.density.roundToPx(lastSlot.left + lastSlot.width) + this.paddingStart;
                int visible = position.viewportSize.getIntValue();
                // Example with one dp per pixel and no padding: a total width of 600 and a 300
                // viewport leave 300 to scroll. A slot at 400 that is 100 wide gives target
                // 400 − (150 − 50) = 300, upper is 300, so the offset is 300.
                int target = this.density.roundToPx(selectedSlot.left) - ((visible / 2) - (this.density.roundToPx(selectedSlot.width) / 2));
                int upper = totalWidth - visible;
                int offset = Progressions.coerceIn(target, 0, upper < 0 ? 0 : upper);
                // A scroll coroutine is launched only when the current scroll value differs from
                // the computed offset.
                if (position.currentValue.getIntValue() != offset) {
                    CoroutineUtils.launch(scrollState.scope, null, new SuspendBlock(scrollState, offset, null, (byte) 2), 3);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
