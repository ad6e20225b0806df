/*
 * Plain stand-in for the toolkit's runtime piece: the device's touch settings.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfig {
    public final ViewConfiguration configuration;

    public ViewConfig(ViewConfiguration configuration) {
        this.configuration = configuration;
    }

    public float maximumFlingVelocity() {
        return configuration.getScaledMaximumFlingVelocity();
    }
}
