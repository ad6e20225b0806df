/*
 * The pips of one dots tile together with the radius scale they are drawn at.
 */
package unnamed;

import java.util.List;

public final class PipLayout {
    public final List<PipDot> pips;
    public final float scale;

    public PipLayout(List<PipDot> pips, float scale) {
        this.pips = pips;
        this.scale = scale;
    }
}
