/*
 * A source of random ints; nextInt(bound) maps a full-range draw into 0..bound-1.
 */
package unnamed;

public abstract class RandomSource {
    public abstract int nextInt();

    public int nextInt(int bound) {
        return (int) (((nextInt() & 0xFFFFFFFFL) * bound) >>> 32);
    }
}
