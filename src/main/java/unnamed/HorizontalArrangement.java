/*
 * Places children's sizes along a row of totalSize, honouring the layout direction.
 */
package unnamed;

public interface HorizontalArrangement {
    float getSpacing();

    void arrangeHorizontal(DensityScope density, int totalSize, int[] sizes, Direction layoutDirection, int[] outPositions);
}
