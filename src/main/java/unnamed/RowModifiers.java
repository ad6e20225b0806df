/*
 * Modifiers for children of a row: take an equal share of the free width.
 */
package unnamed;

public final class RowModifiers {
    public static UiModifier fillWeight() {
        return EmptyModifier.INSTANCE.then(UiModifier.WEIGHT, 1f, 0f, null);
    }
}
