/*
 * One class for several small shared singletons, told apart by kind: the structural-equality
 * mutation policy, the start and top alignments, the key of weighted context elements, the
 * unspecified colour source and the deal variant.
 */
package unnamed;

import java.util.Objects;

public final class PairDealPolicy implements ContextKey, ColorSource {
    public static final PairDealPolicy structuralEquality = new PairDealPolicy(0);
    public static final PairDealPolicy StructuralEqualityPolicy = structuralEquality;
    public static final PairDealPolicy Start = new PairDealPolicy(1);
    public static final PairDealPolicy Top = new PairDealPolicy(2);
    public static final PairDealPolicy WeightedKey = new PairDealPolicy(3);
    public static final PairDealPolicy PolicyVariant22 = new PairDealPolicy(22);
    public static final PairDealPolicy variant4 = new PairDealPolicy(4);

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
}
