/*
 * Vertical scrolling: the scroll state is a one-element position cell kept across rebuilds.
 */
package unnamed;

public final class ScrollModifiers {
    public static int[] rememberScrollState(UiComposer composer) {
        return composer.scrollCell();
    }

    public static UiModifier verticalScroll(UiModifier modifier, int[] state) {
        return modifier.then(UiModifier.SCROLL, 0f, 0f, state);
    }
}
