/*
 * The ways a cleared game can rank, each with its order (best first; earlier wins break ties).
 */
package unnamed;

import java.util.Comparator;

public enum Strategy {
    FASTEST(KotlinHelpers.compareBy(new ValueMapper((byte) 4), new ValueMapper((byte) 7), new ValueMapper((byte) 8))),
    FEWEST_MOVES(KotlinHelpers.compareBy(new ValueMapper((byte) 9), new ValueMapper((byte) 13), new ValueMapper((byte) 11))),
    HIGHEST_SCORE(KotlinHelpers.compareBy(new ValueMapper((byte) 5), new ValueMapper((byte) 6), new ValueMapper((byte) 15)));

    public static final EnumEntryList entries = new EnumEntryList(values());

    public final Comparator order;

    Strategy(Comparator order) {
        this.order = order;
    }
}
