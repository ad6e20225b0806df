/*
 * A shape that gives the outline it has at a given size, direction and density.
 */
package unnamed;

public interface OutlineShape {
    ShapeOutline createOutline(long size, Direction layoutDirection, DensityScope density);
}
