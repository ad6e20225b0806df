/*
 * Places children's sizes along a column of totalSize, writing each start into outPositions.
 */
package unnamed;

public interface VerticalArrangement {
    float getSpacing();

    void arrange(int totalSize, DensityScope density, int[] sizes, int[] outPositions);
}
