/*
 * The same Unit value under the name the callback code uses.
 */
package unnamed;

public final class UnitResult {
    public static final UnitValue INSTANCE = UnitValue.INSTANCE;
}
