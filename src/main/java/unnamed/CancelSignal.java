/*
 * A zero-argument action; asked through invoke, it runs execute.
 */
package unnamed;

public interface CancelSignal {
    Object execute();

    default Object invoke() {
        return execute();
    }
}
