/*
 * The app's stored data in one SharedPreferences file: settings, flags, the saved game, score
 * lines and per-difficulty won_/played_ counts. The (events, kind) form is the merged-class view
 * GameViewModel keeps of its event channel; it has no preferences.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class PrefsStore {
    public final SharedPreferences preferences;
    public final EventChannel events;

    public PrefsStore(Application app) {
        this.preferences = app.getSharedPreferences("game_state", Context.MODE_PRIVATE);
        this.events = null;
    }

    public PrefsStore(EventChannel events, byte kind) {
        this.preferences = null;
        this.events = events;
    }

    /** Stores the save string, or removes it for null. */
    public void saveGameState(String data) {
        SharedPreferences.Editor editor = preferences.edit();
        if (data == null) editor.remove("saved_game");
        else editor.putString("saved_game", data);
        editor.apply();
    }

    /** One line per record: name;time;moves;score;timestamp. */
    public void saveScores(ScoreHistory history) {
        String text = IntLists.joinToString(history.entries, "\n", null, null, new ValueMapper((byte) 3), 30);
        preferences.edit().putString("scores", text).apply();
    }

    /** Resets the won and played counts of the named difficulties. */
    public void saveCleared(List names) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Object name : names) editor.remove("won_" + name).remove("played_" + name);
        editor.apply();
    }

    public WinStats statsFor(String name) {
        return new WinStats(preferences.getInt("won_" + name, 0), preferences.getInt("played_" + name, 0));
    }
}
