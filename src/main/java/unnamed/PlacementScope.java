/*
 * Plain stand-in for the toolkit's runtime piece: one placement pass, recording what it placed.
 */
package unnamed;

import java.util.ArrayList;

public final class PlacementScope {
    public final ArrayList<Placeable> placed = new ArrayList<>();

    public void handleMotionFrameOfReference(Placeable placeable) {
        if (!placed.contains(placeable)) placed.add(placeable);
    }

    // Places at (x, y) plus the apparent-to-real offset; mask bit 4 leaves the z-index at 0.
    public static void placeWithLayerDefault(PlacementScope scope, Placeable placeable, int x, int y, Callback layerBlock, int mask) {
        scope.handleMotionFrameOfReference(placeable);
        placeable.placeAt(IntOffsets.plus(KotlinHelpers.packInts(x, y), placeable.apparentToRealOffset), 0.0f, layerBlock);
    }
}
