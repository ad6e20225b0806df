/*
 * The spacer composable: an empty view whose size comes from its modifier.
 */
package unnamed;

import android.widget.Space;

public final class SpacerLayout {
    public static void spacer(UiComposer composer, UiModifier modifier) {
        composer.emit(new Space(composer.context), modifier);
    }
}
