/*
 * Sets a StaticLayout.Builder's justification mode (API 26 and up; older builders have none).
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

public final class JustificationHelper {
    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setJustificationMode(justificationMode);
        }
    }
}
