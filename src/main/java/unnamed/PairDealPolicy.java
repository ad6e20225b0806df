/*
 * One class for several small shared singletons, told apart by kind: the structural-equality
 * mutation policy, the start and top alignments, the key of weighted context elements, the
 * unspecified colour source and the deal variant.
 */
package unnamed;

import java.util.Objects;

public final class PairDealPolicy implements ContextKey, ColorSource {
    public static final PairDealPolicy StructuralEqualityPolicy = new PairDealPolicy(0);
    public static final PairDealPolicy Start = new PairDealPolicy(1);
    public static final PairDealPolicy Top = new PairDealPolicy(2);
    public static final PairDealPolicy WeightedKey = new PairDealPolicy(3);
    public static final PairDealPolicy UnspecifiedColor = new PairDealPolicy(22);
    public static final PairDealPolicy Deal = new PairDealPolicy(4);

    public final int kind;

    public PairDealPolicy(int kind) {
        this.kind = kind;
    }

    /**
     * Two values count as the same state when they are equal.
     */
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // As the unspecified colour source: no color, no brush, alpha not a number.
    @Override
    public long getColor() {
        return ColorUtils.unspecified;
    }

    @Override
    public PaintBrush getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }

    /**
     * Deal builder: puts the value pairs on the positions marked true so the board can be cleared.
     * It plays a random clearing backwards from the given board (unmarked positions count as gone),
     * giving each pair of free tiles the next pair's values; a dead end retries, up to attempts
     * times. Returns the tile values (0 off the marked positions), or null on failure or cancel.
     */
    public static int[] solvePairs(PairDealPolicy self, SlotLayout layout, boolean[] positions, java.util.List pairs,
                                   RandomSource random, CancelSignal cancelled, int attempts) {
        int n = layout.tileCount;
        for (int attempt = 0; attempt < attempts; attempt++) {
            if (cancelled != null && (Boolean) cancelled.invoke()) return null;
            java.util.List order = CoroutineUtils.shuffleValues(pairs, random);
            boolean[] removed = new boolean[n];
            int left = 0;
            for (int i = 0; i < n; i++) {
                removed[i] = !positions[i];
                if (positions[i]) left++;
            }
            int[] tiles = new int[n];
            for (int p = 0; left > 0; p++, left -= 2) {
                java.util.ArrayList<Integer> free = new java.util.ArrayList<>();
                for (int i = 0; i < n; i++) if (layout.isReady(i, removed)) free.add(i);
                if (free.size() < 2 || p >= order.size()) break;
                int a = free.remove(random.nextInt(free.size()));
                int b = free.get(random.nextInt(free.size()));
                tiles[a] = ((int[]) order.get(p))[0];
                tiles[b] = ((int[]) order.get(p))[1];
                removed[a] = true;
                removed[b] = true;
            }
            if (left == 0) return tiles;
        }
        return null;
    }

    // Key of the continuation interceptor in a context.
    public static final PairDealPolicy InterceptorKey = new PairDealPolicy(5);
}
