/*
 * The indicator content of a tab row, composed with the positions of all its tabs.
 */
package unnamed;

import java.util.List;

public interface IndicatorBlock {
    void content(List<TabSlot> tabPositions, Object composer, int changed);
}
