/*
 * Plain stand-in for the toolkit's runtime piece: a cache of resolved resource values, emptied
 * when the configuration changes (they may resolve differently) or memory runs low.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.HashMap;

public final class ResourceCacheCallbacks implements ComponentCallbacks {
    public final HashMap cache = new HashMap();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        cache.clear();
    }

    @Override
    public void onLowMemory() {
        cache.clear();
    }
}
