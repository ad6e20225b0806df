/*
 * Results of suspend blocks: a failed result carries its exception, and throwOnFailure rethrows it.
 */
package unnamed;

public final class SuspendResult {
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    // Throws the exception of a failed result; any other result passes.
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Throwable exception = ((Failure) result).exception;
            if (exception instanceof RuntimeException) throw (RuntimeException) exception;
            if (exception instanceof Error) throw (Error) exception;
            throw new IllegalStateException(exception);
        }
    }
}
