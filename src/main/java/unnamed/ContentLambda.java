/*
 * Composable content that runs a tab row's indicator block with the row's tab positions.
 */
package unnamed;

import java.util.List;

public final class ContentLambda implements BinaryFunction {
    public final IndicatorBlock block;
    public final List<TabSlot> slots;

    // kind tells apart lambdas that share this shape; the indicator content (9) is the only one.
    public ContentLambda(IndicatorBlock block, List<TabSlot> slots, byte kind) {
        this.block = block;
        this.slots = slots;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.block.content(this.slots, composer, (Integer) changed);
        return UnitValue.INSTANCE;
    }
}
