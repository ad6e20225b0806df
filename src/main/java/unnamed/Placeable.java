/*
 * Plain stand-in for the toolkit's runtime piece: a measured view that is placed at an int offset
 * (packed x high, y low) with a z-index; a layer block then sets the view's layer properties.
 */
package unnamed;

import android.view.View;

public final class Placeable {
    public final View view;
    public long apparentToRealOffset;

    public Placeable(View view) {
        this.view = view;
    }

    public void placeAt(long position, float zIndex, Callback layerBlock) {
        int x = (int) (position >> 32);
        int y = (int) position;
        view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        view.setZ(zIndex);
        if (layerBlock != null) layerBlock.invoke(view);
    }
}
