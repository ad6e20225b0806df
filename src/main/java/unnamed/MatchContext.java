/*
 * What a CharMatcher's test runs under; each matcher reads what it needs from its own kind.
 */
package unnamed;

public interface MatchContext {
}
