/*
 * A font family known by its system name (such as sans-serif or serif).
 */
package unnamed;

public final class NamedFontFamily extends FamilySpec {
    public final String name;

    public NamedFontFamily(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedFontFamily && ((NamedFontFamily) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
