/*
 * Key of the composition local that holds the colour palette.
 */
package unnamed;

public final class ColorLocals {
    public static final ColorLocals LOCAL_COLORS = new ColorLocals("colors");
    public final String name;

    private ColorLocals(String name) {
        this.name = name;
    }
}
