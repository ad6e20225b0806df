/*
 * A context element that intercepts continuations; stored under the interceptor key.
 */
package unnamed;

public interface ContinuationInterceptor extends ContextElement {
    @Override
    default ContextKey getKey() {
        return PairDealPolicy.InterceptorKey;
    }
}
