/*
 * Makes an Android text layout from a set of layout parameters.
 */
package unnamed;

import android.text.StaticLayout;

public interface TextLayoutFactory {
    StaticLayout create(TextLayoutParams params);
}
