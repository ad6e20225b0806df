/*
 * Event: these tile indices came back onto the board (an undone match).
 */
package unnamed;

import java.util.List;

public final class HintEvent {
    public final List indices;

    public HintEvent(List indices) {
        this.indices = indices;
    }
}
