/*
 * Helpers and constants of the UI toolkit, part of its plain view-building stand-in: layout nodes,
 * rows, columns, buttons and labels become Android views; also the animation vector bounds.
 */
package unnamed;

public final class UiHelpers {
    // Default animation bounds per dimension: unbounded below and above.
    public static final AnimVector LOWER_BOUND_1D = new Vector1D(Float.NEGATIVE_INFINITY);
    public static final AnimVector LOWER_BOUND_2D = new Vector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector LOWER_BOUND_3D = new Vector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector LOWER_BOUND_4D = new Vector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimVector UPPER_BOUND_1D = new Vector1D(Float.POSITIVE_INFINITY);
    public static final AnimVector UPPER_BOUND_2D = new Vector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector UPPER_BOUND_3D = new Vector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimVector UPPER_BOUND_4D = new Vector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    // Composed modifiers do not exist in the stand-in, so materializing only fills in a missing chain.
    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return modifier == null ? EmptyModifier.INSTANCE : modifier;
    }

    /** Opens a layout node with policy and modifier; close it with composer.end(true). */
    public static void node(UiComposer composer, ColumnMeasurePolicy policy, UiModifier modifier) {
        composer.startNode();
        composer.createNode(UiNodeOps.constructor);
        StateUtils.set(composer, UiNodeOps.setMeasurePolicy, policy);
        StateUtils.set(composer, UiNodeOps.setLocals, composer.currentLocalMap());
        MiscUtils.applyKeyHash(composer.compoundKeyHash, composer, composer.compoundKeyHash, UiNodeOps.setKeyHash);
        StateUtils.set(composer, UiNodeOps.setModifier, materializeModifier(composer, modifier));
    }

    public static void column(UiComposer composer, float spacing, UiModifier modifier) {
        node(composer, ColumnLayout.measurePolicy(new SpacedArrangement(spacing), PairDealPolicy.Start, composer, 0), modifier);
    }

    // A row whose children are centred vertically.
    public static void row(UiComposer composer, float spacing, UiModifier modifier) {
        node(composer, new RowMeasurePolicy(spacing, null), modifier);
    }

    public static android.widget.Button button(UiComposer composer, String label, Runnable onClick) {
        android.widget.Button button = new android.widget.Button(composer.context);
        button.setText(label);
        button.setAllCaps(false);
        button.setOnClickListener(v -> onClick.run());
        return composer.emit(button, null);
    }

    /** One difficulty on the menu: its name (marked when last played) over label; tapping it runs onClick. */
    public static void difficultyRow(Difficulty difficulty, boolean selected, String label, UiModifier modifier, CancelSignal onClick, UiComposer composer, int flags, int defaults) {
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        UiModifier base = (defaults & 8) != 0 || modifier == null ? androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth : modifier;
        column(composer, 2f, base.background(selected ? palette.highlight : palette.background, 10f).then(UiModifier.PADDING, 12f, 10f, null).clickable(onClick::invoke));
        TextComposables.text(selected ? difficulty.displayName + " · last played" : difficulty.displayName, null, selected ? palette.primary : 0L, TextUnits.sp(17), FontWeightValue.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131058);
        TextComposables.text(label, null, palette.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131066);
        composer.end(true);
    }


    // Text in color (0 = the palette's text colour) at size sp, bold or not.
    public static void label(UiComposer composer, String text, long color, float size, boolean bold) {
        TextComposables.text(text, null, color, TextUnits.sp(size), bold ? FontWeightValue.BOLD : null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131058);
    }
}
