/*
 * String helpers for reading stored text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StringUtils {
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    /** The lines of the text, split at \n, \r\n or \r. */
    public static Iterable lines(String text) {
        return Arrays.asList(text.split("\r\n|\n|\r", -1));
    }

    /** Splits at any of the delimiters, keeping empty parts: "a;;b" gives [a, "", b]. */
    public static List split(String text, char[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char d : delimiters) {
                if (text.charAt(i) == d) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
