/*
 * A child that can be measured under packed constraints (see PaintBrush.fixedConstraints).
 */
package unnamed;

public interface MeasurableItem {
    MeasuredItem measure(long constraints);
}
