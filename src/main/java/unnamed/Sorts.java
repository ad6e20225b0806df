/*
 * In-place stable sorting of a list by a comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class Sorts {
    public static void sortWith(List list, Comparator comparator) {
        list.sort(comparator);
    }
}
