/*
 * Dispatches one two-argument call, invoke(), to one of fifteen bodies chosen by classId, so a single
 * class serves many small callbacks. Most bodies take a UiComposer and an Integer flag word. They either
 * call skipToGroupEnd() on the UiComposer, or pass a fixed text, a cached icon or the help panel to it, and then return
 * UnitValue.INSTANCE. Two bodies are folds instead: one joins a running String with an element, and one adds a
 * ContextElement to a TaskContext and returns the combined TaskContext. The two icon bodies build their vectors on first use and
 * store them in static fields, which later calls read.
 */
package unnamed;

public final class TileGameLambda implements BinaryFunction {
    // Selects which of the merged lambda bodies runs in invoke()
    public final byte classId;

    /**
     * The int argument is ignored. Every instance built here gets classId 14, so it always runs
     * the default branch of invoke().
     */
    public TileGameLambda(int i) {
        this.classId = 14;
    }

    /**
     * classId is read once and switched on. obj and obj2 are cast inside each case, so passing the
     * wrong types for the selected case throws ClassCastException instead of returning.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every body except cases 0 and 13 returns UnitValue.INSTANCE; those two return the value they build.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.classId) {
            // Appends element to the comma-separated acc. With acc "" and element X, the result is
            // just X's toString(); with acc "a", it becomes "a, " followed by X.
            case 0:
                String acc = (String) obj;
                ContextElement element = (ContextElement) obj2;
                // Calling getClass() on both arguments throws NullPointerException for a null
                // before any string is built.
                acc.getClass();
                element.getClass();
                return acc.length() == 0 ? element.toString() : new StringBuilder(acc).append(", ").append(element).toString();
            case 1:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // If the low two bits of the Integer equal 2 and isSkipping() on the UiComposer returns true, only
                // skipToGroupEnd() is called and no text is passed. Any other flag value passes the text. Cases
                // 2 to 12 use the same test.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 1, 3 to 7, 9 and 10 pass the same trailing 6 and 131070 unchanged, so
                    // the text string is the only thing that differs between them.
                    TextComposables.text("All tiles free – auto-finish", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                return unit;
            case 2:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Icon is built once and cached
                    ImageVector imageVector = IconCache.autoFixHigh;
                    // A null IconCache.autoFixHigh means the icon has not been built yet. The finished vector is
                    // stored back at the end, so later calls skip all the path code while the
                    // field stays set.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.AutoFixHigh", false);
                        SolidColor solidBrush = new SolidColor(ColorUtils.black);
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        pathBuilder.moveTo(7.5f, 5.6f);
                        pathBuilder.lineTo(10.0f, 7.0f);
                        pathBuilder.lineTo(8.6f, 4.5f);
                        pathBuilder.lineTo(10.0f, 2.0f);
                        pathBuilder.lineTo(7.5f, 3.4f);
                        pathBuilder.lineTo(5.0f, 2.0f);
                        pathBuilder.lineToRelative(1.4f, 2.5f);
                        pathBuilder.lineTo(5.0f, 7.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.5f, 15.4f);
                        pathBuilder.lineTo(17.0f, 14.0f);
                        pathBuilder.lineToRelative(1.4f, 2.5f);
                        pathBuilder.lineTo(17.0f, 19.0f);
                        pathBuilder.lineToRelative(2.5f, -1.4f);
                        pathBuilder.lineTo(22.0f, 19.0f);
                        pathBuilder.lineToRelative(-1.4f, -2.5f);
                        pathBuilder.lineTo(22.0f, 14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(22.0f, 2.0f);
                        pathBuilder.lineToRelative(-2.5f, 1.4f);
                        pathBuilder.lineTo(17.0f, 2.0f);
                        pathBuilder.lineToRelative(1.4f, 2.5f);
                        pathBuilder.lineTo(17.0f, 7.0f);
                        pathBuilder.lineToRelative(2.5f, -1.4f);
                        pathBuilder.lineTo(22.0f, 7.0f);
                        pathBuilder.lineToRelative(-1.4f, -2.5f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.37f, 7.29f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.lineTo(1.29f, 18.96f);
                        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.lineToRelative(2.34f, 2.34f);
                        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.lineTo(16.7f, 11.05f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.lineToRelative(-2.33f, -2.35f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.34f, 12.78f);
                        pathBuilder.lineToRelative(-2.12f, -2.12f);
                        pathBuilder.lineToRelative(2.44f, -2.44f);
                        pathBuilder.lineToRelative(2.12f, 2.12f);
                        pathBuilder.lineToRelative(-2.44f, 2.44f);
                        pathBuilder.close();
                        // All path calls must come before this line, because pathBuilder.path is
                        // handed to ImageVectorBuilder.addPath here together with solidBrush. Any path call added after
                        // it is not included.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.path, solidBrush);
                        // build() yields the finished vector, which is cached in IconCache.autoFixHigh before IconComposables.icon
                        // uses it.
                        imageVector = imageVectorBuilder.build();
                        IconCache.autoFixHigh = imageVector;
                    }
                    IconComposables.icon(imageVector, null, null, 0L, composer2, 48, 12);
                }
                return unit;
            case 3:
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextComposables.text("New game…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 131070);
                }
                return unit;
            case 4:
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextComposables.text("Restart this deal", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 131070);
                }
                return unit;
            case 5:
                UiComposer composer5 = (UiComposer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TextComposables.text("How to play", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 131070);
                }
                return unit;
            case 6:
                UiComposer composer6 = (UiComposer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TextComposables.text("Settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 131070);
                }
                return unit;
            case 7:
                UiComposer composer7 = (UiComposer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextComposables.text("Main menu", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 131070);
                }
                return unit;
            case 8:
                UiComposer composer8 = (UiComposer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    FontWeightValue fontWeight = FontWeightValue.BOLD;
                    // Unlike the other text cases, this one passes field primary of the value read with
                    // consume(ColorLocals.LOCAL_COLORS), the weight FontWeightValue.BOLD, and the different flag words 196614 and 131034.
                    TextComposables.text("Board cleared!", null, ((ColorPalette) composer8.consume(ColorLocals.LOCAL_COLORS)).primary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 196614, 131034);
                }
                return unit;
            case 9:
                UiComposer composer9 = (UiComposer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    TextComposables.text("No more moves", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 131070);
                }
                return unit;
            case 10:
                UiComposer composer10 = (UiComposer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    TextComposables.text("Welcome!", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 131070);
                }
                return unit;
            case 11:
                UiComposer composer11 = (UiComposer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Inlined layout node holding the help text
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Strings.TopArrangement, PairDealPolicy.Start, composer11, 0);
                    // keyHash holds compoundKeyHash as read before the calls below, so the later comparison with rememberedValue()
                    // uses this earlier value.
                    int keyHash = composer11.compoundKeyHash;
                    LocalMap context = composer11.currentLocalMap();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier materializedModifier = UiHelpers.materializeModifier(composer11, modifier);
                    NodeFactory nodeFactory = UiNodeOps.constructor;
                    composer11.startNode();
                    // inserting decides which call follows startNode(): createNode with nodeFactory when inserting is set, useNode
                    // otherwise. The StateUtils.set calls after this run on both paths.
                    if (composer11.inserting) {
                        composer11.createNode(nodeFactory);
                    } else {
                        composer11.useNode();
                    }
                    StateUtils.set(composer11, UiNodeOps.setMeasurePolicy, measurePolicy);
                    StateUtils.set(composer11, UiNodeOps.setLocals, context);
                    NodeSetter hashSetter = UiNodeOps.setKeyHash;
                    // The hashSetter step runs when inserting is set or rememberedValue() no longer equals keyHash, so an
                    // unchanged value skips the MiscUtils.applyKeyHash call.
                    if (composer11.inserting || !Strings.areEqual(composer11.rememberedValue(), keyHash)) {
                        MiscUtils.applyKeyHash(keyHash, composer11, keyHash, hashSetter);
                    }
                    StateUtils.set(composer11, UiNodeOps.setModifier, materializedModifier);
                    // The children come in display order: the help sentence, a SpacerLayout.spacer call sized
                    // 8.0f, the light sentence, one sized 6.0f, three legend rows, another sized
                    // 8.0f, and the closing hint.
                    TextComposables.text("Tap two identical free tiles to remove them. A tile is free when nothing lies on it and its left or right side is open.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 131070);
                    SpacerLayout.spacer(composer11, androidx.compose.foundation.layout.SizeKt.height(modifier, 8.0f));
                    TextComposables.text("The light in the top-left corner shows whether the board can still be cleared:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 131070);
                    SpacerLayout.spacer(composer11, androidx.compose.foundation.layout.SizeKt.height(modifier, 6.0f));
                    // Each row pairs a LightColors value with the text naming that colour, so
                    // changing one without the other makes the legend wrong.
                    LightLegend.item(LightColors.green, "Green – still solvable", composer11, 48);
                    LightLegend.item(LightColors.red, "Red – a dead end, use Undo", composer11, 48);
                    LightLegend.item(LightColors.amber, "Amber – too complex to tell yet", composer11, 48);
                    SpacerLayout.spacer(composer11, androidx.compose.foundation.layout.SizeKt.height(modifier, 8.0f));
                    // This line passes field mutedText of the consume(ColorLocals.LOCAL_COLORS) value, and its last flag is 131066
                    // instead of 131070.
                    TextComposables.text("Pinch to zoom, tap the light for an explanation.", null, ((ColorPalette) composer11.consume(ColorLocals.LOCAL_COLORS)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 131066);
                    // Keep end(true) after the last child, so that everything emitted between startNode()
                    // and this call stays in the same layout block.
                    composer11.end(true);
                }
                return unit;
            case 12:
                UiComposer composer12 = (UiComposer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) == 2 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Uses the same build-once pattern as case 2, cached in IconCache.arrowBack. The true passed
                    // with the name is the only builder argument that differs from the case-2
                    // icon.
                    ImageVector imageVector2 = IconCache.arrowBack;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", true);
                        SolidColor solidBrush2 = new SolidColor(ColorUtils.black);
                        PathBuilder pathBuilder2 = new PathBuilder((byte) 1);
                        pathBuilder2.moveTo(20.0f, 11.0f);
                        pathBuilder2.horizontalLineTo(7.83f);
                        pathBuilder2.lineToRelative(5.59f, -5.59f);
                        pathBuilder2.lineTo(12.0f, 4.0f);
                        pathBuilder2.lineToRelative(-8.0f, 8.0f);
                        pathBuilder2.lineToRelative(8.0f, 8.0f);
                        pathBuilder2.lineToRelative(1.41f, -1.41f);
                        pathBuilder2.lineTo(7.83f, 13.0f);
                        pathBuilder2.horizontalLineTo(20.0f);
                        pathBuilder2.verticalLineToRelative(-2.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.path, solidBrush2);
                        imageVector2 = imageVectorBuilder2.build();
                        IconCache.arrowBack = imageVector2;
                    }
                    // Unlike case 2, this icon gets the text "Back" and field onSurface of the consume(ColorLocals.LOCAL_COLORS)
                    // value, and it passes 4 instead of 12 as the last argument.
                    IconComposables.icon(imageVector2, "Back", null, ((ColorPalette) composer12.consume(ColorLocals.LOCAL_COLORS)).onSurface, composer12, 48, 4);
                }
                return unit;
            case 13:
                // Adds an element to a context, keeping the interceptor outermost
                TaskContext acc2 = (TaskContext) obj;
                ContextElement element2 = (ContextElement) obj2;
                TaskContext result = element2;
                acc2.getClass();
                result.getClass();
                // The element's own key is removed from acc first. An existing entry with that key
                // is dropped, so the new element replaces it instead of appearing twice.
                TaskContext minusKey = acc2.minusKey(element2.getKey());
                EmptyContext emptyCoroutineContext = EmptyContext.INSTANCE;
                // If nothing else is left, result is still element2 alone and is returned
                // unchanged.
                if (minusKey != emptyCoroutineContext) {
                    PairDealPolicy interceptorKey = PairDealPolicy.InterceptorKey;
                    ContinuationInterceptor interceptorElement = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    // Without an interceptor, the element is simply put in front as CombinedContext(element2,
                    // minusKey).
                    if (interceptorElement == null) {
                        result = new CombinedContext(element2, minusKey);
                    } else {
                        // Otherwise the interceptor is pulled out and wrapped around everything
                        // else. Example: acc holding A and interceptor I, plus element B, gives
                        // minusKey {A, I}, minusKey2 {A}, and result CombinedContext(I, CombinedContext(B, A)). If acc held
                        // only I, the result is CombinedContext(I, B).
                        TaskContext minusKey2 = minusKey.minusKey(interceptorKey);
                        if (minusKey2 == emptyCoroutineContext) {
                            result = new CombinedContext(interceptorElement, result);
                        } else {
                            result = new CombinedContext(interceptorElement, new CombinedContext(element2, minusKey2));
                        }
                    }
                }
                return result;
            default:
                // Unlike cases 1 to 12, there is no flag test here. obj2 is only checked to be a
                // non-null Integer, and LightLegend.header is called every time with MiscUtils.updateChangedFlags(1).
                UiComposer composer13 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                LightLegend.header(MiscUtils.updateChangedFlags(1), composer13);
                return unit;
        }
    }

    /**
     * Any byte is accepted. Values outside 0 to 13 run the default branch of invoke().
     */
    public TileGameLambda(byte b) {
        this.classId = b;
    }
}
