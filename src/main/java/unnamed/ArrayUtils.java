/*
 * Int array helpers: copying, joining and boxing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils {
    /**
     * Copies src from startIndex to its end into dst at destinationOffset. The last argument is
     * the mask of defaulted arguments (14: offset, start and end all defaulted), so the whole
     * array is copied.
     */
    public static int[] copyInto(int[] src, int[] dst, int destinationOffset, int startIndex, int defaults) {
        System.arraycopy(src, startIndex, dst, destinationOffset, src.length - startIndex);
        return dst;
    }

    public static String join(int[] values, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) sb.append(separator);
            sb.append(values[i]);
        }
        return sb.toString();
    }

    public static String joinInts(int[] values, String separator) {
        return join(values, separator);
    }

    public static List toList(int[] values) {
        ArrayList list = new ArrayList(values.length);
        for (int value : values) list.add(value);
        return list;
    }
}
