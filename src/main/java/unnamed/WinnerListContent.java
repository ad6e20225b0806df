/*
 * Composable content for a list of game difficulties with their win statistics, where the byte
 * type chooses between two bodies. Type 0 draws a surface card whose content is a type 1 instance
 * sharing the same view model and selection. Type 1 reads the available width, builds a vertically
 * scrolling column and lays out one item per difficulty showing won and played counts plus the
 * best time. Items go two per row when the width exceeds 650 dp. Each item gets a remembered click
 * action for its difficulty, and a fixed footnote closes the column.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class WinnerListContent implements TriFunction {
    /**
     * 0 renders the card wrapper; any other value renders the list body.
     */
    public final byte type;
    public final GameViewModel state;
    public final SelectionState selected;

    public WinnerListContent(GameViewModel gameViewModel, SelectionState selectionState, byte type) {
        this.type = type;
        this.state = gameViewModel;
        this.selected = selectionState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        SelectionState selection = this.selected;
        GameViewModel gameViewModel = this.state;
        switch (this.type) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = (Integer) changedArg;
                // When this bit test on the changed flags matches and the composer is skipping,
                // the body emits nothing and returns Unit.
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The card content is a composable lambda around a type 1 instance, so the list
                // body runs inside the card.
                CommonUtils.surfaceCard(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 16.0f, 8.0f), null, ViewModelScopes.composableLambda(882975423, new WinnerListContent(gameViewModel, selection, (byte) 1), composer), composer, 3078);
                return unit;
            }
            default: {
                ConstraintsScope scope = (ConstraintsScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changedFlags = (Integer) changedArg;
                // When the caller left these bits unset, they are filled from
                // composer.changed(scope) before the skip test below runs.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if ((changedFlags & 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                DensityScope density = scope.density;
                long constraints = scope.constraints;
                // Unbounded width counts as infinity, so Float.compare is positive and the wide
                // layout is used. A width of exactly 650 dp gives 0 and the narrow layout.
                int compare = Float.compare(ConstraintsUtils.hasBoundedWidth(constraints) ? density.toDp(ConstraintsUtils.maxWidth(constraints)) : Float.POSITIVE_INFINITY, 650.0f);
                UiModifier columnModifier = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, ScrollModifiers.rememberScrollState(composer));
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Strings.TopArrangement, PairDealPolicy.Start, composer, 0);
                int keyHash = composer.compoundKeyHash;
                LocalMap localMap = composer.currentLocalMap();
                UiModifier materialized = UiHelpers.materializeModifier(composer, columnModifier);
                NodeFactory factory = UiNodeOps.constructor;
                // Reuses the existing node on recomposition and creates one through the factory
                // only while inserting. The setters below then apply policy, locals, key hash and
                // modifier in that order.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateUtils.set(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
                StateUtils.set(composer, UiNodeOps.setLocals, localMap);
                NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                // The key hash is written only when inserting or when the remembered value differs
                // from it.
                if (composer.inserting || !Strings.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    MiscUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                StateUtils.set(composer, UiNodeOps.setModifier, materialized);
                CounterState refreshTrigger = gameViewModel.historyVersion;
                PrefsStore prefs = gameViewModel.prefs;
                // The trigger is read here, before the stats and score history shown below are
                // loaded.
                refreshTrigger.getValue();
                ScoreHistory history = gameViewModel.history;
                EnumEntryList entries = Difficulty.entries;
                Strategy strategy = Strategy.FASTEST;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                SpacingArrangement empty = Sentinels.EMPTY;
                if (compare > 0) {
                    // Wide layout: two difficulties per row
                    composer.startReplaceGroup(123623993);
                    // The loop walks index 0, 2, 4, … and stops only when index equals last, so
                    // last must be reachable from 0 in steps of 2. With five entries and last 4,
                    // the rows are (0,1), (2,3) and (4, spacer).
                    int last = StateUtils.lastProgressionElement(0, entries.count() - 1, 2);
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            FillElement rowModifier = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                            // Each iteration opens a row node spaced by 12 that holds one or two
                            // difficulty items, each given the fillWeight modifier.
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0f), PairDealPolicy.Top, composer, 6);
                            int rowKeyHash = composer.compoundKeyHash;
                            LocalMap rowLocals = composer.currentLocalMap();
                            UiModifier rowMaterialized = UiHelpers.materializeModifier(composer, rowModifier);
                            NodeFactory rowFactory = UiNodeOps.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            StateUtils.set(composer, UiNodeOps.setMeasurePolicy, rowPolicy);
                            StateUtils.set(composer, UiNodeOps.setLocals, rowLocals);
                            NodeSetter rowSetKeyHash = UiNodeOps.setKeyHash;
                            if (composer.inserting || !Strings.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                MiscUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            StateUtils.set(composer, UiNodeOps.setModifier, rowMaterialized);
                            Difficulty difficulty = (Difficulty) entries.get(index);
                            WinStats stats = prefs.statsFor(difficulty.name());
                            ScoreRecord best = (ScoreRecord) CollectionUtils.firstOrNull(history.topScores(difficulty.name(), strategy));
                            // An item is selected when its difficulty equals the one the view
                            // model reports as last used.
                            boolean isSelected = difficulty == gameViewModel.loadLastDifficulty();
                            // The label starts with the won and played counts, e.g. Won 3 of 7.
                            // The formatted time of the first top score is appended only when such
                            // a score exists.
                            StringBuilder sb = new StringBuilder(MiscUtils.concat("Won ", stats.won, " of ", stats.played));
                            if (best != null) {
                                sb.append(" · best ".concat(TimeFormat.format(best.time)));
                            }
                            String label = sb.toString();
                            UiModifier itemModifier = RowModifiers.fillWeight();
                            // The click action is rebuilt when the view model instance or this
                            // difficulty's ordinal changed, or when the slot still holds the empty
                            // sentinel. Otherwise the remembered action is reused across
                            // recompositions.
                            boolean changed = composer.changedInstance(gameViewModel) | composer.changedInt(difficulty.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new SelectDifficultyAction(gameViewModel, difficulty, selection, (byte) 2);
                                composer.updateRememberedValue(onClick);
                            }
                            UiHelpers.difficultyRow(difficulty, isSelected, label, itemModifier, (CancelSignal) onClick, composer, 0, 0);
                            int next = index + 1;
                            // The second item repeats the first item's steps for index + 1, inside
                            // its own replace group so the two branches stay distinct groups.
                            if (next < entries.values.length) {
                                composer.startReplaceGroup(-1802868865);
                                Difficulty nextDifficulty = (Difficulty) entries.get(next);
                                WinStats nextStats = prefs.statsFor(nextDifficulty.name());
                                ScoreRecord nextBest = (ScoreRecord) CollectionUtils.firstOrNull(history.topScores(nextDifficulty.name(), strategy));
                                boolean nextSelected = nextDifficulty == gameViewModel.loadLastDifficulty();
                                StringBuilder nextSb = new StringBuilder(MiscUtils.concat("Won ", nextStats.won, " of ", nextStats.played));
                                if (nextBest != null) {
                                    nextSb.append(" · best ".concat(TimeFormat.format(nextBest.time)));
                                }
                                String nextLabel = nextSb.toString();
                                UiModifier nextModifier = RowModifiers.fillWeight();
                                boolean nextChanged = composer.changedInstance(gameViewModel) | composer.changedInt(nextDifficulty.ordinal());
                                Object nextOnClick = composer.rememberedValue();
                                if (nextChanged || nextOnClick == empty) {
                                    nextOnClick = new SelectDifficultyAction(gameViewModel, nextDifficulty, selection, (byte) 3);
                                    composer.updateRememberedValue(nextOnClick);
                                }
                                UiHelpers.difficultyRow(nextDifficulty, nextSelected, nextLabel, nextModifier, (CancelSignal) nextOnClick, composer, 0, 0);
                                composer.end(false);
                            } else {
                                // Odd count: fill the empty half of the last row
                                composer.startReplaceGroup(-1801973089);
                                SpacerLayout.spacer(composer, RowModifiers.fillWeight());
                                composer.end(false);
                            }
                            // Closes the row node opened at the top of this iteration, before the
                            // spacer between rows is emitted.
                            composer.end(true);
                            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(emptyModifier, 12.0f));
                            if (index == last) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    composer.end(false);
                } else {
                    // Narrow layout: one difficulty per line
                    composer.startReplaceGroup(125838695);
                    // Visits every difficulty in entries order and emits one item with no
                    // modifier, followed by a spacer, for each one including the last.
                    ArrayIterator iterator = new ArrayIterator(entries, (byte) 0);
                    while (iterator.hasNext()) {
                        Difficulty difficulty = (Difficulty) iterator.next();
                        WinStats stats = prefs.statsFor(difficulty.name());
                        ScoreRecord best = (ScoreRecord) CollectionUtils.firstOrNull(history.topScores(difficulty.name(), strategy));
                        boolean isSelected = difficulty == gameViewModel.loadLastDifficulty();
                        StringBuilder sb = new StringBuilder(MiscUtils.concat("Won ", stats.won, " of ", stats.played));
                        if (best != null) {
                            sb.append(" · best ".concat(TimeFormat.format(best.time)));
                        }
                        String label = sb.toString();
                        boolean changed = composer.changedInstance(gameViewModel) | composer.changedInt(difficulty.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SelectDifficultyAction(gameViewModel, difficulty, selection, (byte) 4);
                            composer.updateRememberedValue(onClick);
                        }
                        UiHelpers.difficultyRow(difficulty, isSelected, label, null, (CancelSignal) onClick, composer, 0, 8);
                        SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(emptyModifier, 12.0f));
                    }
                    composer.end(false);
                }
                // The footnote follows either layout and is drawn at 13 sp in the palette's muted
                // text colour.
                long fontSize = TextUnits.sp(13);
                long color = ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).mutedText;
                TextComposables.text("All levels except Master are dealt so that a full clear is always possible. Master uses a truly random deal (checked to be winnable at the start) – one careless move can make it unwinnable, so keep an eye on the light!", androidx.compose.foundation.layout.PaddingKt.padding(emptyModifier, 4.0f), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 131056);
                // Matches the startNode made for the column before the width branch; every start
                // call above is paired with an end call on each path.
                composer.end(true);
                return unit;
            }
        }
    }
}
