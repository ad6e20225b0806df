/*
 * Tests whether a range of text matches under a context, and exposes a value.
 */
package unnamed;

public interface CharMatcher {
    Object getValue();

    boolean isMatch(CharSequence text, int start, int end, MatchContext context);
}
