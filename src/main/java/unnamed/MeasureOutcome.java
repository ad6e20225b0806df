/*
 * What measuring a layout gives: its size, alignment lines, parent data, and how to place its
 * children.
 */
package unnamed;

import java.util.Map;

public interface MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    Callback getParentData();

    void placeChildren();
}
