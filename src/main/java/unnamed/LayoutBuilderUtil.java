/*
 * Passes the fallback line spacing flag for a StaticLayout.Builder to
 * StaticLayoutCompat.setFallbackLineSpacing.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class LayoutBuilderUtil {
    public static final void applyFallbackLineSpacing(StaticLayout.Builder builder, boolean fallbackLineSpacing) {
        StaticLayoutCompat.setFallbackLineSpacing(builder, fallbackLineSpacing);
    }
}
