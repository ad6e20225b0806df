/*
 * Base type of the outline a shape produces (RectOutline is the rectangle kind).
 */
package unnamed;

public abstract class ShapeOutline {
}
