/*
 * Takes a Long nanosecond reading, subtracts startNanos and stores the difference in seconds in
 * the callback. For example, start 1000000000 and reading 3500000000 give 2.5.
 */
package unnamed;

public final class NanosToSecondsAction implements UnaryFunction {
    public final long startNanos;
    public final MutableFloatValue callback;

    public NanosToSecondsAction(long startNanos, MutableFloatValue callback) {
        this.startNanos = startNanos;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
        this.callback.setFloat(((float) (((Long) obj) - this.startNanos)) / 1.0E9f);
        return UnitValue.INSTANCE;
    }
}
