/*
 * Launching blocks as jobs, plus the small list and failure helpers the game code calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CoroutineUtils {
    /**
     * Binds the block to a new job of the scope and runs it at once on the calling thread; a block
     * that works elsewhere resumes the job itself when it is done.
     */
    public static JobBuilder launch(TaskScope scope, Object context, SuspendLambda block, int start) {
        JobBuilder job = new JobBuilder(scope);
        if (scope != null) scope.add(job);
        if (job.isActive()) block.create(job, scope).resume(UnitValue.INSTANCE);
        return job;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static List asList(Object element) {
        ArrayList list = new ArrayList(1);
        list.add(element);
        return list;
    }

    public static List listOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** A randomly ordered copy of the list (Fisher-Yates over the given random source). */
    public static List shuffleValues(List values, RandomSource random) {
        ArrayList copy = new ArrayList(values);
        for (int i = copy.size() - 1; i > 0; i--) {
            copy.set(i, copy.set(random.nextInt(i + 1), copy.get(i)));
        }
        return copy;
    }
}
