/*
 * The scope a measure policy runs in; it tells whether this is a lookahead pass.
 */
package unnamed;

public interface MeasureContext {
    boolean isLookingAhead();
}
