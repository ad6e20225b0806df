/*
 * A repeatable random source: the same two seed halves always give the same sequence.
 */
package unnamed;

import java.util.SplittableRandom;

public final class SeededRandom extends RandomSource {
    public final SplittableRandom random;

    public SeededRandom(int low, int high) {
        this.random = new SplittableRandom(((long) high << 32) | (low & 0xFFFFFFFFL));
    }

    @Override
    public int nextInt() {
        return random.nextInt();
    }
}
