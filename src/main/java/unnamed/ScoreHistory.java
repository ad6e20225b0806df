/*
 * The stored score records of every difficulty, and their rankings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScoreHistory {
    public final ArrayList entries;

    public ScoreHistory(List records) {
        this.entries = new ArrayList(records);
    }

    /** The ten best records of the named difficulty under the strategy, best first. */
    public List topScores(String name, Strategy strategy) {
        ArrayList found = new ArrayList();
        for (Object entry : entries) {
            if (Strings.equal(((ScoreRecord) entry).name, name)) found.add(entry);
        }
        found.sort(strategy.order);
        return found.size() > 10 ? new ArrayList(found.subList(0, 10)) : found;
    }

    /** Whether the record is now the best of its difficulty under the strategy. */
    public static boolean bestFor(ScoreHistory history, ScoreRecord record, Strategy strategy) {
        return CollectionUtils.firstOrNull(history.topScores(record.name, strategy)) == record;
    }
}
