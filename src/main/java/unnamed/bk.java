/*
 * A context element that intercepts continuations; stored under the interceptor key.
 */
package unnamed;

public interface bk extends ContextElement {
    @Override
    default ContextKey getKey() {
        return PairDealPolicy.InterceptorKey;
    }
}
