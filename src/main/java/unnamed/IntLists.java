/*
 * List helpers: distinct elements, int arrays, sorting, joining and concatenation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

public final class IntLists {
    /**
     * The elements in first-seen order without repeats.
     */
    public static List distinct(Collection list) {
        return new ArrayList(new LinkedHashSet(list));
    }

    public static int[] toIntArray(Collection numbers) {
        int[] result = new int[numbers.size()];
        int index = 0;
        for (Object number : numbers) result[index++] = ((Number) number).intValue();
        return result;
    }

    public static List sortedWith(Collection list, Comparator comparator) {
        ArrayList sorted = new ArrayList(list);
        sorted.sort(comparator);
        return sorted;
    }

    public static Object last(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }

    public static <T> List<T> concat(Collection<? extends T> first, Collection<? extends T> second) {
        ArrayList<T> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /**
     * Joins the elements, each turned into text by transform, between prefix and postfix (null for
     * none); the defaults mask is unused since every argument is given.
     */
    public static String joinToString(Iterable elements, String separator, String prefix, String postfix, UnaryFunction transform, int defaults) {
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");
        int count = 0;
        for (Object element : elements) {
            if (count++ > 0) sb.append(separator);
            sb.append(transform != null ? transform.apply(element) : element);
        }
        return sb.append(postfix != null ? postfix : "").toString();
    }
}
