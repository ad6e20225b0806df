/*
 * Context element stored under WeightedKey that reports a float weight.
 */
package unnamed;

public interface Weighted extends ContextElement {
    @Override
    public default ContextKey getKey() {
        return PairDealPolicy.WeightedKey;
    }

    float getWeight();
}
