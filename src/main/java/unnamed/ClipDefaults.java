/*
 * The modifier an outline's clip starts from: the empty modifier chain.
 */
package unnamed;

public final class ClipDefaults {
    public static final UiModifier MODIFIER = EmptyModifier.INSTANCE;
}
