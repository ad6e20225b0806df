/*
 * Unit of a packed text size: none given, scaled pixels or multiples of the font size.
 */
package unnamed;

public enum TextUnitType {
    Unspecified,
    Sp,
    Em
}
