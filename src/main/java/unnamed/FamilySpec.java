/*
 * Base type of a text span's font family; NamedFontFamily is the family looked up by name.
 */
package unnamed;

public abstract class FamilySpec {
}
