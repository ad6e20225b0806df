/*
 * Measure scope that composes content for a slot on demand and returns its measurables.
 */
package unnamed;

import java.util.List;

public interface SubcomposeScope extends DensityScope {
    List subcompose(Object slotId, Object content);
}
