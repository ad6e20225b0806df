/*
 * Turns fallback-font line spacing on or off for a StaticLayout.Builder (API 28).
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutCompat {
    public static void setFallbackLineSpacing(StaticLayout.Builder builder, boolean fallbackLineSpacing) {
        builder.setUseLineSpacingFromFallbacks(fallbackLineSpacing);
    }
}
