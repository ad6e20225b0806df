/*
 * Resolves a named font family at a weight and style (0 normal, 1 italic) to a Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface resolveTypeface(NamedFontFamily fontFamily, FontWeightValue fontWeight, int style);
}
