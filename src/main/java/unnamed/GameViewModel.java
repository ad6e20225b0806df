/*
 * Runs one session of a tile-matching puzzle and holds all the state its screens observe. The
 * constructor reads settings, score history and flags from SharedPreferences and then starts an
 * init routine. Player actions (matchTiles, shuffle, undoMove) change the shared GameState held in
 * `game`, record a move on its undo stack and send an event. Each action then runs refreshState,
 * computeHints and checkWin in that order. computeHints settles solvability from a cache keyed by
 * stateKey, from a repaired copy of the previous solution, or from a background SolveRoutine job.
 * saveGame turns the live game into one pipe-delimited string, and checkWin files a score record
 * and clears that save once the board is solved.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class GameViewModel extends BaseViewModel {

    /**
     * Set true by shuffle and reset to false only in resetGameState.
     */
    public boolean shuffled;
    /**
     * The current plan as a list of int[] tile-index pairs. It is null while unknown or unsolvable
     * and empty once the board is cleared; matchTiles reads it before mutating so computeHints can
     * try to repair it.
     */
    public List solutionMoves;
    public int[] pendingSelection;
    public List pendingList;
    /**
     * Handles to running coroutines, kept so a later call can cancel stale work; computeHints and
     * checkWin always cancel hintJob first, and startNewGame cancels all three.
     */
    public JobBuilder loadJob;
    public JobBuilder hintJob;
    public JobBuilder saveJob;
    /**
     * Read and cleared by updateScreen, so it decides the screen only once.
     */
    public boolean pendingGame;
    public final PrefsStore prefs;
    public final ObservableState screen;
    public final ObservableState settings;
    public final ScoreHistory history;
    /**
     * Bumped after every change to the history entries so observers reload it.
     */
    public final CounterState historyVersion;
    public final ObservableState game;
    public final ObservableState hints;
    /**
     * Holds -1 whenever no tile is selected.
     */
    public final CounterState selected;
    public final ObservableState selection;
    public final ObservableState status;
    /**
     * Mirrors state.clock; refreshState and onGameLoaded copy it across.
     */
    public final LongState seed;
    public final CounterState score;
    public final CounterState moves;
    public final ObservableState autoMode;
    public final ObservableState solving;
    public final ObservableState result;
    public final ObservableState hintsShown;
    public final ObservableState message;
    public final ObservableState hasSavedGame;
    public final ObservableState animating;
    public final ObservableState showHelp;
    /**
     * Incremented once per loaded game, so observers can tell a new session from an update to the
     * same one.
     */
    public final CounterState sessionVersion;
    public final EventChannel events;
    public final PrefsStore stateStore;
    public boolean initialized;
    /**
     * Maps stateKey strings to SolutionEntry values; emptied by resetGameState whenever a new game
     * starts.
     */
    public final SolutionCache solutionCache;

    /**
     * Every field is assigned before the init routine is launched at the end, because that routine
     * receives this instance.
     */
    public GameViewModel(Application app) {
        super();
        prefs = new PrefsStore(app);
        PairDealPolicy policy = PairDealPolicy.StructuralEqualityPolicy;
        screen = StateUtils.mutableStateOf(Screen.MENU, policy);
        SharedPreferences preferences = prefs.preferences;
        settings = StateUtils.mutableStateOf(new Settings(
                preferences.getBoolean("dim_blocked", true),
                preferences.getBoolean("show_indicator", true),
                preferences.getBoolean("haptics", true),
                preferences.getBoolean("animations", true),
                preferences.getBoolean("auto_finish", true)
        ), policy);
        // Stored scores: one record per line, fields separated by ';'
        String storedScores = preferences.getString("scores", null);
        // Each line must split into exactly five fields: name, clock, move count, score and
        // timestamp, the same order checkWin builds a ScoreRecord in. A line with four fields, or
        // one whose numbers fail to parse, is dropped without affecting the other lines. A missing
        // or blank string gives an empty history.
        ScoreHistory loadedHistory;
        if (storedScores != null && !StringUtils.isBlank(storedScores)) {
            Iterable lines = StringUtils.lines(storedScores);
            ArrayList records = new ArrayList();
            for (String line : (Iterable<String>) lines) {
                List parts = StringUtils.split(line, new char[]{';'});
                ScoreRecord record;
                if (parts.size() == 5) {
                    try {
                        record = new ScoreRecord((String) parts.get(0), Long.parseLong((String) parts.get(1)),
                                Integer.parseInt((String) parts.get(2)), Integer.parseInt((String) parts.get(3)),
                                Long.parseLong((String) parts.get(4)));
                    } catch (NumberFormatException e) {
                        record = null;
                    }
                } else {
                    record = null;
                }
                if (record != null) {
                    records.add(record);
                }
            }
            loadedHistory = new ScoreHistory(records);
        } else {
            loadedHistory = new ScoreHistory(CollectionUtils.EMPTY_LIST);
        }
        history = loadedHistory;
        historyVersion = new CounterState(0);
        game = StateUtils.mutableStateOf(null, policy);
        hints = StateUtils.mutableStateOf(null, policy);
        // -1 is the "nothing selected" value; every action resets to it.
        selected = new CounterState(-1);
        selection = StateUtils.mutableStateOf(null, policy);
        // Starts as CHECKING until a solve result is applied.
        status = StateUtils.mutableStateOf(Status.CHECKING, policy);
        seed = new LongState(0L);
        score = new CounterState(0);
        moves = new CounterState(0);
        autoMode = StateUtils.mutableStateOf(Boolean.FALSE, policy);
        solving = StateUtils.mutableStateOf(Boolean.FALSE, policy);
        result = StateUtils.mutableStateOf(null, policy);
        hintsShown = StateUtils.mutableStateOf(Boolean.FALSE, policy);
        message = StateUtils.mutableStateOf(null, policy);
        // True whenever any saved_game string exists; its content is not checked here.
        hasSavedGame = StateUtils.mutableStateOf(
                preferences.getString("saved_game", null) != null,
                policy
        );
        animating = StateUtils.mutableStateOf(Boolean.FALSE, policy);
        // Help is shown until the seen_help flag has been stored as true.
        showHelp = StateUtils.mutableStateOf(
                !preferences.getBoolean("seen_help", false),
                policy
        );
        sessionVersion = new CounterState(0);
        events = MathUtils.newEventChannel(32, 5);
        stateStore = new PrefsStore(events, (byte) 17);
        initialized = true;
        solutionCache = new SolutionCache(64, 0.75F, true);
        CoroutineUtils.launch(
                ViewModelScopes.scopeOf(this),
                null,
                new InitRoutine(this, null),
                3
        );
    }

    /**
     * Builds a cache key from one '0' or '1' per matched flag, then '#' and the hash of the tile
     * values. For three tiles with only the middle one matched, the key is "010#" followed by
     * Arrays.hashCode(tiles). Score, moves and clock are not part of the key, so undoing back to
     * an earlier board finds that board's cached result again.
     */
    public static String stateKey(GameState state) {
        StringBuilder sb = new StringBuilder(state.difficulty.layout.tileCount + 12);
        for (boolean m : state.matched) sb.append(m ? '1' : '0');
        sb.append('#').append(Arrays.hashCode(state.tiles));
        return sb.toString();
    }

    public final void setHintsShown(boolean value) {
        hintsShown.setValue(value);
    }

    public final void setAutoMode(boolean value) {
        autoMode.setValue(value);
    }

    public final void setScreen(Screen value) {
        screen.setValue(value);
    }

    public final void selectIndex(int value) {
        selected.setValue(value);
    }

    public final void setMessage(String text) {
        message.setValue(new Message(text));
    }

    /**
     * Rearranges the values on the unmatched positions and leaves matched positions untouched.
     */
    public final void shuffle() {
        GameState s = getGame();
        if (s == null) return;
        boolean[] matched = s.matched;
        int[] tiles = s.tiles;
        Difficulty difficulty = s.difficulty;
        // No shuffle during auto mode, while a solve is running, after a result has been shown, or
        // mid-animation.
        if (getAutoMode() || getSolving() || getResult() != null || getAnimating()) return;
        if (s.shufflesLeft() <= 0) {
            setMessage(new StringBuilder("No shuffles left on ").append(difficulty.displayName).append('.').toString());
            return;
        }
        Dispatcher dispatcher = Dispatchers.dispatcher;
        if (s.shufflesLeft() <= 0) return;
        int unmatchedCount = 0;
        // Counts unmatched tiles; with none left there is nothing to rearrange.
        for (boolean isMatched : matched) unmatchedCount += isMatched ? 0 : 1;
        if (unmatchedCount == 0) return;
        // This copy becomes the "before" half of the ShuffleMove, so undo can restore it exactly.
        int[] snapshot = Arrays.copyOf(tiles, tiles.length);
        int tileCount = difficulty.layout.tileCount;
        // Marks which positions receive new values. Matched positions always keep their snapshot
        // value.
        boolean[] toShuffle = new boolean[tileCount];
        for (int idx = 0; idx < tileCount; ++idx) {
            toShuffle[idx] = !matched[idx];
        }
        IndexRange range = Progressions.range(0, tileCount);
        ArrayList indices = new ArrayList();
        Iterator iterator = range.iterator();
        while (true) {
            IndexRangeIterator rangeIterator = (IndexRangeIterator) iterator;
            if (!rangeIterator.hasNext) {
                break;
            }
            Object index = rangeIterator.next();
            if (toShuffle[((Number) index).intValue()]) indices.add(index);
        }
        // The values now sitting on the unmatched positions, in ascending index order.
        List released = new ArrayList(CollectionSizer.capacityOf(indices));
        for (Object index : indices) {
            released.add(Integer.valueOf(tiles[((Number) index).intValue()]));
        }
        int[] track = null;
        // In CONSTRUCTED mode a deal is built by solvePairs from value pairs instead of a random
        // permutation.
        if (difficulty.shuffleMode == ShuffleMode.CONSTRUCTED) {
            // Group the values by matching kind; kinds 34..37 and 38+ each share one group
            LinkedHashMap groups = new LinkedHashMap();
            for (Object value : released) {
                int kind = ((Number) value).intValue();
                // Values 34 to 37 fall into group 34, values of 38 or more into group 35, and
                // anything else keeps its own group. For example, 35 and 37 share a group, 40 goes
                // to group 35, and 12 stays 12.
                int k = kind >= 34 && kind < 38 ? 34 : (kind >= 38 ? 35 : kind);
                Object bucket = groups.get(k);
                if (bucket == null) {
                    bucket = new ArrayList();
                    groups.put(k, bucket);
                }
                ((List) bucket).add(value);
            }
            List valuePairs = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                List bucket = (List) entry.getValue();
                // Every group must hold an even count to be split into pairs; otherwise the method
                // stops before any tile value has been written.
                if (bucket.size() % 2 != 0) {
                    AssertUtil.fail("odd group");
                    return;
                }
                // The loop visits even offsets 0, 2, ... up to last and pairs each value with the
                // next one. A group of four values gives pairs at offsets 0 and 2. The pairs hold
                // tile values, not positions.
                int last = StateUtils.lastStepElement(0, bucket.size() - 1, 2);
                if (last >= 0) {
                    int offset = 0;
                    while (true) {
                        int first = ((Number) bucket.get(offset)).intValue();
                        int second = ((Number) bucket.get(offset + 1)).intValue();
                        valuePairs.add(new int[]{first, second});
                        if (offset == last) break;
                        offset += 2;
                    }
                }
            }
            // solvePairs may return null; the fallback below then deals a plain random shuffle.
            track = PairDealPolicy.solvePairs(
                    PairDealPolicy.Deal,
                    difficulty.layout,
                    toShuffle,
                    valuePairs,
                    dispatcher,
                    null,
                    48
            );
        }
        int[] shuffledWithPairs;
        // When a constructed deal exists, its value is used only on positions marked for
        // shuffling.
        if (track != null) {
            shuffledWithPairs = new int[tileCount];
            for (int idx = 0; idx < tileCount; ++idx) {
                shuffledWithPairs[idx] = toShuffle[idx] ? track[idx] : snapshot[idx];
            }
        } else {
            // Fallback: permute the released values and hand them out in index order to the
            // unmatched positions. With toShuffle = [true, false, true] and shuffled values [9,
            // 4], the result is [9, snapshot[1], 4].
            released = CoroutineUtils.shuffleValues(released, dispatcher);
            shuffledWithPairs = new int[tileCount];
            int p = 0;
            int q = 0;
            while (q < tileCount) {
                int value;
                if (toShuffle[q]) {
                    value = ((Number) released.get(p)).intValue();
                    p++;
                } else {
                    value = snapshot[q];
                }
                shuffledWithPairs[q] = value;
                q++;
            }
        }
        int[] shuffledTiles = shuffledWithPairs;
        ArrayUtils.copyInto(shuffledTiles, tiles, 0, 0, 14);
        // The shuffle is undoable, and it starts a new branch, so the redo stack is dropped.
        s.undoStack.add(new ShuffleMove(snapshot, shuffledTiles));
        s.redoStack.clear();
        s.shuffleCount += 1;
        s.moveCount += 1;
        s.streak = 0;
        // A shuffle costs 30 points, clamped at zero, so a score of 20 becomes 0. It also counts
        // as a move and breaks the streak.
        s.score = Math.max(0, s.score - 30);
        this.shuffled = true;
        selectIndex(-1);
        setSelection(null);
        setHintsShown(false);
        // The order matters: observers get the event, then the derived state is rebuilt, then
        // solvability is reassessed, then a win is checked.
        events.send(ShuffleEvent.instance);
        refreshState();
        computeHints(null, null, null);
        checkWin();
    }

    /**
     * Publishes a freshly built or restored game and bumps sessionVersion.
     */
    public final void onGameLoaded(GameState state, List solution) {
        game.setValue(state);
        // solving is cleared before saveGame runs below, because saveGame returns early while
        // solving is true.
        solving.setValue(Boolean.FALSE);
        seed.setValue(state.clock);
        solutionMoves = solution;
        sessionVersion.setValue(sessionVersion.getValue() + 1);
        refreshState();
        // A supplied move list is used only if SolutionChecker accepts it for this exact board;
        // otherwise solvability is worked out from scratch.
        if (solution != null && SolutionChecker.validate(state.difficulty.layout, state.tiles, state.matched, solution)) {
            cacheSolution(state, SolveResult.SOLVABLE, solution);
        } else {
            computeHints(null, null, null);
        }
        saveGame();
    }

    /**
     * Stores the result under the current board's key, then publishes the status and moves through
     * applySolveStatus.
     */
    public final void cacheSolution(GameState state, SolveResult solveResult, List moves) {
        String key = stateKey(state);
        solutionCache.put(key, new SolutionEntry(solveResult, moves));
        applySolveStatus(solveResult, moves);
    }

    /**
     * Switching auto mode on also persists the game; switching it off does not.
     */
    public final void toggleAutoMode() {
        GameState state = getGame();
        if (state == null) return;
        if (getSolving() || getResult() != null || state.isSolved()) return;
        setAutoMode(!getAutoMode());
        if (!getAutoMode()) return;
        saveGame();
    }

    /**
     * Reverses the most recent move and pushes it onto the redo stack.
     */
    public final void undoMove() {
        GameState state = getGame();
        if (state == null) return;
        if (getSolving() || getResult() != null || getAnimating()) return;
        ArrayList stack = state.undoStack;
        Move lastMove = stack.isEmpty() ? null : (Move) stack.remove(stack.size() - 1);
        if (lastMove == null) return;
        // A solved board carries its end bonus in the score, so the bonus is taken back before the
        // board becomes unsolved again.
        if (state.isSolved()) {
            state.score -= state.bonus;
            state.bonus = 0;
        }
        // Undoing a match unmarks both tiles and subtracts the exact points that match earned.
        if (lastMove instanceof SwapMove) {
            boolean[] matched = state.matched;
            matched[((SwapMove) lastMove).first] = false;
            matched[((SwapMove) lastMove).second] = false;
            state.score -= ((SwapMove) lastMove).cost;
        } else if (lastMove instanceof ShuffleMove) {
            // Undoing a shuffle copies the stored pre-shuffle tiles back.
            ArrayUtils.copyInto(((ShuffleMove) lastMove).tiles, state.tiles, 0, 0, 14);
        } else {
            AssertUtil.unreachable();
            return;
        }
        // Undo counts as a move and breaks the streak. Resetting lastSwapClock to -1 stops the
        // next match from continuing the old streak.
        state.redoStack.add(lastMove);
        state.undoCount += 1;
        state.moveCount += 1;
        state.streak = 0;
        state.lastSwapClock = -1L;
        // Each undo costs 5 points, clamped at zero, so a score of 3 becomes 0.
        state.score = Math.max(0, state.score - 5);
        selectIndex(-1);
        setSelection(null);
        setHintsShown(false);
        // Auto mode is always switched off so it does not replay over the undone position.
        setAutoMode(false);
        if (lastMove instanceof SwapMove) {
            // The event carries the two tile indices that became unmatched again.
            Integer[] pair = new Integer[]{((SwapMove) lastMove).first, ((SwapMove) lastMove).second};
            events.send(new HintEvent(CoroutineUtils.listOf(pair)));
        } else if (lastMove instanceof ShuffleMove) {
            events.send(ShuffleEvent.instance);
        } else {
            AssertUtil.unreachable();
            return;
        }
        refreshState();
        computeHints(null, null, null);
        checkWin();
    }

    /**
     * Writes the same keys the constructor reads. apply() stores them in the background without
     * blocking.
     */
    public final void saveSettings(Settings newSettings) {
        settings.setValue(newSettings);
        prefs.preferences.edit()
                .putBoolean("dim_blocked", newSettings.dimBlocked)
                .putBoolean("show_indicator", newSettings.showIndicator)
                .putBoolean("haptics", newSettings.haptics)
                .putBoolean("animations", newSettings.animations)
                .putBoolean("auto_finish", newSettings.autoFinish)
                .apply();
    }

    @Override
    public final void onCleared() {
        saveGame();
    }

    /**
     * Unsolved boards only get the hint flag and a save. Solved boards are recorded once and
     * turned into a result.
     */
    public final void checkWin() {
        GameState state = getGame();
        if (state == null) return;
        Difficulty difficulty = state.difficulty;
        HintState hintState = getHints();
        if (hintState == null) return;
        // When the hint state reports nothing remaining on an unsolved board, hints are revealed.
        if (!state.isSolved()) {
            if (hintState.remaining == 0) {
                setHintsShown(true);
            }
            saveGame();
            return;
        }
        // The board is finished, so an in-flight solve is cancelled before its result can
        // overwrite CLEARED.
        CancellableJob hintJob = this.hintJob;
        if (hintJob != null) hintJob.cancel(null);
        status.setValue(Status.CLEARED);
        selectIndex(-1);
        setSelection(null);
        ScoreRecord record = new ScoreRecord(difficulty.name(), state.clock, state.moveCount, state.score, System.currentTimeMillis());
        ArrayList entries = history.entries;
        entries.add(record);
        // Bests are computed after the new record is added, so it competes against the existing
        // entries.
        StrategyResults results = new StrategyResults(
                ScoreHistory.bestFor(history, record, Strategy.FASTEST),
                ScoreHistory.bestFor(history, record, Strategy.FEWEST_MOVES),
                ScoreHistory.bestFor(history, record, Strategy.HIGHEST_SCORE)
        );
        // Keep only the records that still rank for some difficulty and strategy
        HashSet allowed = new HashSet();
        ArrayList names = new ArrayList(CollectionSizer.capacityOf(entries));
        for (Object entry : entries) {
            names.add(((ScoreRecord) entry).name);
        }
        // For every distinct record name and every Strategy, the records that still rank are
        // collected. All other entries are removed before the history is saved.
        for (String recordName : (List<String>) IntLists.distinct(names)) {
            ArrayIterator strategies = new ArrayIterator(Strategy.entries, (byte) 0);
            while (strategies.hasNext()) {
                allowed.addAll(history.topScores(recordName, (Strategy) strategies.next()));
            }
        }
        entries.retainAll(allowed);
        prefs.saveScores(history);
        String key = difficulty.name();
        prefs.preferences.edit().putInt("won_".concat(key), prefs.statsFor(key).won + 1).apply();
        // A finished game is not resumable, so the stored save and its flag are cleared.
        prefs.saveGameState(null);
        hasSavedGame.setValue(Boolean.FALSE);
        historyVersion.setValue(historyVersion.getValue() + 1);
        SolvedResult resultValue = new SolvedResult(state.difficulty, state.clock, state.moveCount, state.score, state.bonus, results);
        result.setValue(resultValue);
        saveGame();
    }

    /**
     * Moves are kept only for SOLVABLE; any other outcome clears the plan.
     */
    public final void applySolveStatus(SolveResult solveResult, List moves) {
        solutionMoves = solveResult != SolveResult.SOLVABLE ? null : moves;
        // The mapping goes by SolveResult ordinal: 0 gives SOLVABLE, 1 gives UNSOLVABLE and 2
        // gives UNKNOWN. Reordering that enum changes this mapping.
        int ordinal = solveResult.ordinal();
        Status newStatus;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    AssertUtil.unreachable();
                    return;
                }
                newStatus = Status.UNKNOWN;
            } else {
                newStatus = Status.UNSOLVABLE;
            }
        } else {
            newStatus = Status.SOLVABLE;
        }
        status.setValue(newStatus);
    }

    /**
     * Rebuilds the derived HintState and the score, moves and clock counters from the current
     * GameState.
     */
    public final void refreshState() {
        GameState state = getGame();
        if (state == null) return;
        Difficulty difficulty = state.difficulty;
        boolean[] matched = state.matched;
        int n = difficulty.layout.tileCount;
        boolean[] ready = new boolean[n];
        for (int tile = 0; tile < n; ++tile) {
            // A tile is ready only if it is unmatched and the layout reports it ready given the
            // matched flags.
            ready[tile] = !matched[tile] && difficulty.layout.isReady(tile, matched);
        }
        int unmatchedCount = 0;
        int readyCount = 0;
        for (int tile = 0; tile < n; ++tile) {
            // unmatchedCount counts unmatched tiles and readyCount counts ready ones.
            if (!matched[tile]) unmatchedCount += 1;
            if (ready[tile]) readyCount += 1;
        }
        hints.setValue(new HintState(
                unmatchedCount,
                state.openTiles().size(),
                ready,
                unmatchedCount > 0 && readyCount == unmatchedCount,
                !state.undoStack.isEmpty(),
                !state.redoStack.isEmpty()
        ));
        score.setValue(state.score);
        moves.setValue(state.moveCount);
        seed.setValue(state.clock);
    }

    /**
     * Goes to the game only if a game was pending, one exists and no result is showing;
     * pendingGame is consumed either way.
     */
    public final void updateScreen() {
        setScreen(pendingGame && getGame() != null && getResult() == null ? Screen.GAME : Screen.MENU);
        pendingGame = false;
    }

    /**
     * Replays the last difficulty, taken from the result, else from the current game, else EASY.
     */
    public final void resetGame(boolean toMenu) {
        SolvedResult r = getResult();
        Difficulty last;
        if (r == null || (last = r.difficulty) == null) {
            GameState s = getGame();
            if (s != null) {
                last = s.difficulty;
            } else {
                last = Difficulty.EASY;
            }
        }
        // The old result, game and hints are cleared before a new game starts, so no stale state
        // shows.
        result.setValue(null);
        game.setValue(null);
        hints.setValue(null);
        if (toMenu) {
            setScreen(Screen.MENU);
            return;
        }
        startNewGame(last);
    }

    /**
     * Matches the two tiles if the GameState allows it, then runs the standard refresh, hints and
     * win sequence.
     */
    public final void matchTiles(int first, int second) {
        GameState self = getGame();
        if (self == null) return;
        // The plan and status are captured before the board changes so computeHints can repair or
        // short-cut from them.
        List previousMoves = solutionMoves;
        Status previousStatus = getStatus();
        int points;
        // points = -1 marks a rejected match; it returns below without touching selection, events
        // or state.
        if (!self.canMatch(first, second)) {
            points = -1;
        } else {
            // Quick consecutive matches build a streak that raises the points
            int streak = self.lastSwapClock >= 0L && self.clock - self.lastSwapClock <= 4000L
                    ? Math.min(self.streak + 1, 5)
                    : 0;
            self.streak = streak;
            self.lastSwapClock = self.clock;
            // Streak 0 gives multiplier 10 and streak 3 gives 25. The result is scaled by the
            // difficulty's scoreFactor and rounded by roundScore.
            int multiplier = (streak * 5) + 10;
            int cost = MathUtils.roundScore(multiplier * self.difficulty.scoreFactor);
            self.matched[first] = true;
            self.matched[second] = true;
            self.undoStack.add(new SwapMove(first, second, cost));
            self.redoStack.clear();
            self.moveCount += 1;
            self.score += cost;
            // Clearing the last pair adds the end bonus straight away, which undoMove later takes
            // back.
            if (self.isSolved()) self.applyBonus();
            points = cost;
        }
        if (points < 0) return;
        selectIndex(-1);
        setSelection(null);
        SwapEvent swapEvent = new SwapEvent(first, second, points, self.streak);
        events.send(swapEvent);
        refreshState();
        // The matched pair is passed so computeHints can repair the previous plan instead of
        // solving again.
        computeHints(previousMoves, previousStatus, new int[]{first, second});
        checkWin();
    }

    public final boolean getAnimating() {
        return (Boolean) animating.getValue();
    }

    public final boolean getSolving() {
        return (Boolean) solving.getValue();
    }

    public final GameState getGame() {
        return (GameState) game.getValue();
    }

    /**
     * A live, unsolved game with no result can always be resumed; otherwise the answer depends on
     * whether a saved game exists.
     */
    public final boolean canResume() {
        if (getGame() != null) {
            GameState gameState = getGame();
            if (gameState != null && !gameState.isSolved() && getResult() == null) {
                return true;
            }
        }
        if (!(Boolean) hasSavedGame.getValue()) {
            return false;
        }
        return true;
    }

    public final Status getStatus() {
        return (Status) status.getValue();
    }

    public final HintState getHints() {
        return (HintState) hints.getValue();
    }

    /**
     * Finds the Difficulty whose name equals the stored string. A missing or unknown value gives
     * EASY.
     */
    public final Difficulty loadLastDifficulty() {
        String saved = prefs.preferences.getString("last_difficulty", null);
        if (saved != null) {
            Object found = null;
            ArrayIterator entries = new ArrayIterator(Difficulty.entries, (byte) 0);
            while (entries.hasNext()) {
                Object element = entries.next();
                if (Strings.equal(((Difficulty) element).name(), saved)) {
                    found = element;
                    break;
                }
            }
            Difficulty difficulty = (Difficulty) found;
            if (difficulty != null) {
                return difficulty;
            }
        }
        return Difficulty.EASY;
    }

    public final boolean getAutoMode() {
        return (Boolean) autoMode.getValue();
    }

    public final SolvedResult getResult() {
        return (SolvedResult) result.getValue();
    }

    /**
     * Leaving the game screen persists the game first.
     */
    public final void navigate(Screen dest) {
        if (dest != Screen.GAME) saveGame();
        setScreen(dest);
    }

    /**
     * Cancels every job first, so results from the old game cannot land on the new one.
     */
    public final void startNewGame(Difficulty difficulty) {
        CancellableJob loadJob = this.loadJob;
        if (loadJob != null) loadJob.cancel(null);
        CancellableJob hintJob = this.hintJob;
        if (hintJob != null) hintJob.cancel(null);
        CancellableJob saveJob = this.saveJob;
        if (saveJob != null) saveJob.cancel(null);
        String tag = difficulty.name();
        prefs.preferences.edit()
                .putString("last_difficulty", tag)
                .apply();
        // The old save is discarded before the new game exists, so a restart never resumes the
        // previous board.
        prefs.saveGameState(null);
        hasSavedGame.setValue(Boolean.FALSE);
        game.setValue(null);
        hints.setValue(null);
        resetGameState();
        // solving stays true until it is set false again, as onGameLoaded does. Until then
        // saveGame, shuffle and undo refuse to act.
        solving.setValue(Boolean.TRUE);
        setScreen(Screen.GAME);
        this.loadJob = CoroutineUtils.launch(
                ViewModelScopes.scopeOf(this),
                null,
                new NewGameRoutine(this, difficulty, null, (byte) 12),
                3
        );
    }

    /**
     * Decides solvability in a fixed order: a solved board, a cached key, a board already known
     * unsolvable, a repaired plan, no moves remaining, and finally a background solve.
     */
    public final void computeHints(List moves, Status previousStatus, int[] indices) {
        CancellableJob hintJob = this.hintJob;
        if (hintJob != null) hintJob.cancel(null);
        GameState state = getGame();
        if (state == null) return;
        boolean[] matched = state.matched;
        int[] tiles = state.tiles;
        Difficulty difficulty = state.difficulty;
        // A cleared board needs no solve; its plan is the empty list.
        if (state.isSolved()) {
            status.setValue(Status.CLEARED);
            solutionMoves = CollectionUtils.EMPTY_LIST;
            return;
        }
        String key = stateKey(state);
        SolutionEntry cachedEntry = (SolutionEntry) solutionCache.get(key);
        if (cachedEntry != null) {
            applySolveStatus(cachedEntry.status, cachedEntry.moves);
            return;
        }
        SolveResult unsolvableStatus = SolveResult.UNSOLVABLE;
        // After a player's match, a board already known UNSOLVABLE is cached as UNSOLVABLE without
        // solving again.
        if (indices != null && previousStatus == Status.UNSOLVABLE) {
            cacheSolution(state, unsolvableStatus, null);
            return;
        }
        // Both loops find the first move in the plan containing tile a and the first containing
        // tile b, or -1 if none does.
        if (indices != null && moves != null) {
            // Try to repair the known solution after the player matched a pair of their own
            SlotLayout layout = difficulty.layout;
            int a = indices[0];
            int b = indices[1];
            Iterator firstIterator = moves.iterator();
            int foundMatch1 = 0;
            while (true) {
                if (!firstIterator.hasNext()) {
                    foundMatch1 = -1;
                    break;
                }
                int[] move = (int[]) firstIterator.next();
                if (move[0] == a || move[1] == a) {
                    break;
                }
                foundMatch1++;
            }
            Iterator secondIterator = moves.iterator();
            int foundMatch2 = 0;
            while (true) {
                if (!secondIterator.hasNext()) {
                    foundMatch2 = -1;
                    break;
                }
                int[] move = (int[]) secondIterator.next();
                if (move[0] == b || move[1] == b) {
                    break;
                }
                foundMatch2++;
            }
            ArrayList savedMoves;
            repaired: {
                if (foundMatch1 >= 0 && foundMatch2 >= 0) {
                    // The player made exactly a planned pair, so that move is dropped. With plan
                    // [[3,7],[1,2]] and a match of 3 and 7, both indices are 0 and the plan
                    // becomes [[1,2]].
                    if (foundMatch1 == foundMatch2) {
                        savedMoves = new ArrayList();
                        Iterator next = moves.iterator();
                        int index = 0;
                        while (next.hasNext()) {
                            Object element = next.next();
                            int nextIndex = index + 1;
                            // Guards the running index against int overflow.
                            if (index < 0) {
                                CoroutineUtils.throwIndexOverflow();
                                throw null;
                            }
                            if (index != foundMatch1) {
                                savedMoves.add(element);
                            }
                            index = nextIndex;
                        }
                    } else {
                        // t1 is the first tile in a's move other than a, and t2 the first tile in
                        // b's move other than b. Only this one candidate pair is tried, since the
                        // search ends after it.
                        int[] group1 = (int[]) moves.get(foundMatch1);
                        int length = group1.length;
                        int tileIdx1 = 0;
                        search: while (true) {
                            if (tileIdx1 >= length) {
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                            int t1 = group1[tileIdx1];
                            if (t1 != a) {
                                for (int t2 : (int[]) moves.get(foundMatch2)) {
                                    if (t2 != b) {
                                        int v1 = tiles[t1];
                                        int v2 = tiles[t2];
                                        // Negative values never pair. Values are grouped with the
                                        // same 34 and 35 folding as in shuffle before they are
                                        // compared.
                                        if (v1 >= 0 && v2 >= 0) {
                                            if (v1 >= 34) {
                                                if (v1 < 38) {
                                                    v1 = 34;
                                                } else {
                                                    v1 = 35;
                                                }
                                            }
                                            if (v2 >= 34) {
                                                if (v2 < 38) {
                                                    v2 = 34;
                                                } else {
                                                    v2 = 35;
                                                }
                                            }
                                            if (v1 == v2) {
                                                // The two moves are replaced by one move [t1, t2] at
                                                // the later position. With plan [[3,5],[7,9],[1,2]],
                                                // a match of 3 and 9, and tiles 5 and 7 alike, the
                                                // plan becomes [[5,7],[1,2]]. It is kept only if the
                                                // validator accepts it.
                                                int laterIndex = Math.max(foundMatch1, foundMatch2);
                                                savedMoves = new ArrayList(moves.size() - 1);
                                                int size = moves.size();
                                                for (int idx = 0; idx < size; idx++) {
                                                    if (idx != foundMatch1 && idx != foundMatch2) {
                                                        savedMoves.add(moves.get(idx));
                                                    } else if (idx == laterIndex) {
                                                        savedMoves.add(new int[]{t1, t2});
                                                    }
                                                }
                                                if (SolutionChecker.validate(layout, tiles, matched, savedMoves)) {
                                                    break repaired;
                                                }
                                            }
                                        }
                                        break search;
                                    }
                                }
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                            tileIdx1++;
                        }
                        savedMoves = null;
                    }
                } else {
                    savedMoves = null;
                }
            }
            if (savedMoves != null) {
                cacheSolution(state, SolveResult.SOLVABLE, savedMoves);
                return;
            }
        }
        HintState hintState = getHints();
        // A missing hint state counts as 1 so a solve still runs; reporting zero remaining marks
        // the board unsolvable.
        if ((hintState != null ? hintState.remaining : 1) == 0) {
            cacheSolution(state, unsolvableStatus, null);
            return;
        }
        status.setValue(Status.CHECKING);
        solutionMoves = null;
        SlotLayout layout = difficulty.layout;
        // The solver gets copies, so later changes to the live board cannot affect a solve that is
        // still running.
        int[] boundTiles = Arrays.copyOf(tiles, tiles.length);
        boolean[] boundMatched = Arrays.copyOf(matched, matched.length);
        this.hintJob = CoroutineUtils.launch(ViewModelScopes.scopeOf(this), null, new SolveRoutine(this, key, layout, boundTiles, boundMatched, null), 3);
    }

    /**
     * A null difficulty wipes the whole history; otherwise only records with that name are
     * removed.
     */
    public final void deleteHistory(Difficulty d) {
        String name = d != null ? d.name() : null;
        ArrayList entries = history.entries;
        if (name == null) {
            entries.clear();
        } else {
            int last = entries.size() - 1;
            int j;
            // Compacts in place: kept records shift down to slot j, then the tail is removed from
            // the end. With names [EASY, HARD, EASY, HARD] and HARD deleted, j ends at 2 and slots
            // 3 and 2 are removed.
            if (last >= 0) {
                int index = 0;
                j = 0;
                while (true) {
                    Object element = entries.get(index);
                    if (!Strings.equal(((ScoreRecord) element).name, name)) {
                        if (j != index) entries.set(j, element);
                        ++j;
                    }
                    if (index == last) break;
                    index++;
                }
            } else {
                j = 0;
            }
            if (j < entries.size()) {
                int tail = entries.size() - 1;
                if (j <= tail) {
                    while (true) {
                        entries.remove(tail);
                        if (tail == j) break;
                        tail--;
                    }
                }
            }
        }
        prefs.saveScores(history);
        // The cleared list gets every difficulty name, or just the one deleted.
        if (d == null) {
            EnumEntryList difficulties = Difficulty.entries;
            ArrayList allNames = new ArrayList(CollectionSizer.capacityOf(difficulties));
            ArrayIterator iterator = new ArrayIterator(difficulties, (byte) 0);
            while (iterator.hasNext()) {
                allNames.add(((Difficulty) iterator.next()).name());
            }
            prefs.saveCleared(allNames);
        } else {
            prefs.saveCleared(CoroutineUtils.asList(d.name()));
        }
        historyVersion.setValue(historyVersion.getValue() + 1);
    }

    /**
     * Returns all per-game UI state to its starting values. The solution cache is emptied so
     * entries from an earlier deal cannot answer for the new one.
     */
    public final void resetGameState() {
        selectIndex(-1);
        setSelection(null);
        result.setValue(null);
        setHintsShown(false);
        setAutoMode(false);
        animating.setValue(Boolean.FALSE);
        shuffled = false;
        seed.setValue(0L);
        score.setValue(0);
        moves.setValue(0);
        solutionMoves = null;
        solutionCache.clear();
    }

    public final void saveGame() {
        GameState state = getGame();
        // Nothing is saved with no game, a solved board, or a solve in progress.
        if (state == null || state.isSolved() || getSolving()) return;
        // Format: v1|difficulty|tiles|matched flags|counters|undo stack|redo stack
        StringBuilder builder = new StringBuilder("v1|").append(state.difficulty.name()).append('|')
                .append(ArrayUtils.joinInts(state.tiles, ",")).append('|');
        StringBuilder matchedText = new StringBuilder();
        matchedText.append("");
        int index = 0;
        // One '0' or '1' per tile with no separator, so [true, false, true] is written as "101".
        for (boolean bl : state.matched) {
            if (++index > 1) {
                matchedText.append("");
            }
            matchedText.append(bl ? "1" : "0");
        }
        matchedText.append("");
        // The counters follow in a fixed order that a loader must read back the same way. The undo
        // and redo stacks come last, with moves joined by '~'.
        String gameData = builder.append(matchedText.toString()).append('|')
                .append(state.moveCount + "|" + state.score + "|" + state.clock + "|" + state.hintsUsed + "|" + state.shuffleCount + "|" + state.undoCount + "|" + state.streak + "|" + state.lastSwapClock + "|" + state.bonus + "|")
                .append(IntLists.joinToString(state.undoStack, "~", null, null, new ValueMapper((byte) 0), 30)).append('|')
                .append(IntLists.joinToString(state.redoStack, "~", null, null, new ValueMapper((byte) 0), 30)).toString();
        prefs.saveGameState(gameData);
        hasSavedGame.setValue(Boolean.TRUE);
    }

    /**
     * Holds the current selection as an int array, or null for none.
     */
    public final void setSelection(int[] value) {
        selection.setValue(value);
    }
}
