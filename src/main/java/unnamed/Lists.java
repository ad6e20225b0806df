/*
 * Building and extending lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Thin wrappers over standard collection factories: of returns a fixed-size list view backed by
 * the given array, singleton returns an immutable one-element list, and addAll reports whether the
 * target changed.
 */
public final class Lists {
    public static <T> List<T> of(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> singleton(T element) {
        return Collections.singletonList(element);
    }

    public static boolean addAll(Collection target, Collection elements) {
        return target.addAll(elements);
    }
}
