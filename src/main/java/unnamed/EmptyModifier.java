/*
 * The empty modifier: the start of every modifier chain; it changes nothing on its own.
 */
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(null, 0, 0f, 0f, null);
    }
}
