/*
 * Something a layout step measures into (see SpacingArrangement.measure).
 */
package unnamed;

public interface LayoutTarget {
}
