/*
 * Checks text, layout and drawing helpers in isolation with small hand-built inputs. Each test
 * calls one method and compares the outcome with numbers worked out from its inputs, such as item
 * positions in a 100 px row, tab offsets or pixel colours. Several types take a byte selector that
 * picks the behaviour under test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.*;
import android.text.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class LayoutToolkitTest {
    /**
     * Spans differ only in color and font size; every other field is null or zero with the same
     * final argument.
     */
    static StyledSpan span(long color, float sp) {
        return new StyledSpan(color, TextUnits.sp(sp), null, null, null, null, null, 0, null, null, null, 0, null, null, 0x3FFC);
    }

    @Test
    public void styledSpanEqualityHalvesAndMerge() {
        StyledSpan base = span(0xFF000000L, 16), big = span(0xFF000000L, 20), red = span(0xFFFF0000L, 16);
        assertEquals(base, span(0xFF000000L, 16));
        assertEquals(base.hashCode(), span(0xFF000000L, 16).hashCode());
        // A size change counts against text properties only, a color change against decoration
        // properties only; either breaks equality.
        assertFalse(base.hasSameTextProperties(big));
        assertTrue(base.hasSameDecorationProperties(big));
        assertNotEquals(base, big);
        assertTrue(base.hasSameTextProperties(red));
        assertFalse(base.hasSameDecorationProperties(red));
        assertNotEquals(base, red);
        // given values replace the base's, unspecified ones (color 16, NaN size) keep it
        assertEquals(big, base.merge(span(16L, 20)));
        // Size 0 with this final argument leaves big's size of 20, while the given red replaces
        // black.
        assertEquals(span(0xFFFF0000L, 20), big.merge(new StyledSpan(0xFFFF0000L, 0, null, null, null, null, null, 0, null, null, null, 0, null, null, 0x3FFE)));
    }

    @Test
    public void staticLayoutFactoryBuildsLayout() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        // Only the first 5 characters are laid out, so the last line ends at index 5, and the
        // layout keeps the given width of 200.
        StaticLayout layout = new StaticLayoutFactory().create(new TextLayoutParams("Hello tiles", 5, paint, 200,
                TextDirectionHeuristics.LTR, Layout.Alignment.ALIGN_NORMAL, 3, null, 200, true, 0, 0, 0, 0, 0));
        assertEquals(200, layout.getWidth());
        assertEquals(5, layout.getLineEnd(layout.getLineCount() - 1));
    }

    @Test
    public void arrangementsAndOutline() {
        DensityScope d = () -> 2f;
        int[] sizes = {20, 30}, out = new int[2];
        SpacingArrangement center = new SpacingArrangement((byte) 2), even = new SpacingArrangement((byte) 3);
        // Selector 2 splits the free 50 px around the group, so items start at 25 and 45; Rtl
        // mirrors them to 100-25-20 = 55 and 100-45-30 = 25.
        center.arrangeHorizontal(d, 100, sizes, Direction.Ltr, out);
        assertArrayEquals(new int[] {25, 45}, out);
        center.arrangeHorizontal(d, 100, sizes, Direction.Rtl, out);
        assertArrayEquals(new int[] {55, 25}, out);
        // Selector 3 cuts the free 50 px into three gaps of about 16.7, giving 17 and 53 after
        // rounding; Rtl mirrors them to 63 and 17.
        even.arrangeHorizontal(d, 100, sizes, Direction.Ltr, out);
        assertArrayEquals(new int[] {17, 53}, out);
        even.arrangeHorizontal(d, 100, sizes, Direction.Rtl, out);
        assertArrayEquals(new int[] {63, 17}, out);
        long size = StateUtils.packSize(100, 50);
        // For 100 by 50 at density 2, selector 6 widens the outline 60 px above and below,
        // selector 3 60 px left and right.
        assertEquals(new FloatRect(0, -60, 100, 110), ((RectOutline) new SpacingArrangement((byte) 6).createOutline(size, Direction.Ltr, d)).rect);
        assertEquals(new FloatRect(-60, 0, 160, 50), ((RectOutline) even.createOutline(size, Direction.Ltr, d)).rect);
    }

    @Test
    public void typefaces() {
        NamedFontFamily none = new NamedFontFamily("");
        // An empty family with normal weight gives the default typeface from either constructor;
        // serif, bold and style 1 give bold italic.
        assertSame(Typeface.DEFAULT, new SpacingArrangement((byte) 27).resolveTypeface(none, FontWeightValue.NORMAL, 0));
        assertSame(Typeface.DEFAULT, new SpacingArrangement().resolveTypeface(none, FontWeightValue.NORMAL, 0));
        assertEquals(Typeface.BOLD_ITALIC, new SpacingArrangement().resolveTypeface(new NamedFontFamily("serif"), FontWeightValue.BOLD, 1).getStyle());
    }

    @Test
    public void horizontalPositionFlipsInRtl() {
        AxisAlignment start = new AxisAlignment(-1f);
        HorizontalPosition p = new HorizontalPosition(start, start, 8);
        IntBounds anchor = new IntBounds(100, 0, 300, 50);
        // Anchor from 100 to 300, offset 8, width 100: Ltr gives 100 + 8 = 108, Rtl gives 300 - 8
        // - 100 = 192.
        assertEquals(108, p.position(anchor, 0, 100, Direction.Ltr));
        assertEquals(192, p.position(anchor, 0, 100, Direction.Rtl));
    }

    @Test
    public void layoutResultPlacesThroughCallback() {
        PlaceScope regular = new PlaceScope(100, Direction.Ltr), ahead = new PlaceScope(100, Direction.Ltr);
        Coordinator c = new Coordinator(regular);
        boolean[] looking = {true};
        List<Object> got = new ArrayList<>();
        LayoutResult r = new LayoutResult(10, 20, Map.of(), () -> looking[0], new LayoutOwnerScope(new LayoutElement(c)), got::add);
        // The regular scope is used until a lookahead coordinator exists and the predicate says
        // lookahead runs, and again once the predicate turns false.
        r.placeChildren();
        c.lookahead = new LookaheadCoordinator(ahead);
        r.placeChildren();
        looking[0] = false;
        r.placeChildren();
        assertEquals(List.of(regular, ahead, regular), got);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void indicatorLayoutPlacesTabsAndScrolls() {
        List<MeasuredItem> extra = new ArrayList<>();
        List<TabSlot>[] seen = new List[1];
        // Running the indicator content lets the indicator lambda record its positions; each
        // measurable takes width from the upper half and height from the low 16 bits of the packed
        // constraints, dividers height 2.
        SubcomposeScope scope = new SubcomposeScope() {
            public float getDensity() { return 1f; }
            public List subcompose(Object slot, Object content) {
                if (slot == TabSlots.Indicator) ((BinaryFunction) content).invoke(null, 0);
                return List.of((MeasurableItem) k -> {
                    MeasuredItem m = new MeasuredItem((int) (k >>> 32) & 0xFFFF, slot == TabSlots.Divider ? 2 : (int) k & 0xFFFF);
                    extra.add(m);
                    return m;
                });
            }
        };
        ArrayList tabs = new ArrayList(), sizes = new ArrayList();
        for (int i = 0; i < 6; i++) {
            tabs.add(new MeasuredItem(100, 48));
            sizes.add(new DpValue(80));
        }
        TabScrollState state = new TabScrollState(new ScrollPosition(), new TaskScope());
        state.scrollState.viewportSize.setValue(200);
        // Six 100 px tabs, index 5 selected, 200 px viewport: tab 5 lands at x 500, the 2 px
        // divider at y 46 of 48, and the indicator gets full height.
        new IndicatorLayoutAction(0, tabs, scope, null, state, 5, sizes, PaintBrush.fixedConstraints(0, 600, 0, 48), 600, 48,
                (pos, composer, changed) -> seen[0] = pos).apply(new PlaceScope(600, Direction.Ltr));
        assertEquals(500, ((MeasuredItem) tabs.get(5)).x);
        assertEquals(46, extra.get(0).y);
        assertEquals(48, extra.get(1).height);
        assertEquals(500f, seen[0].get(5).left, 0f);
        assertEquals(400, state.scrollState.currentValue.getIntValue()); // 500 - (100 - 50), clamped to 600 - 200
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawScopeDefaultsPaintBitmap() {
        Bitmap bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), src = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        CanvasDrawScope s = new CanvasDrawScope(new Canvas(bmp), 1f, StateUtils.packSize(100, 100));
        // Packed center 0L, radius 10 on a 100 by 100 canvas: the middle pixel must be red and
        // (5,5) clear.
        DrawScope.drawCircleDefaults(s, 0xFFFF0000L, 10f, 0L, 4);
        assertEquals(Color.RED, bmp.getPixel(50, 50));
        assertEquals(0, bmp.getPixel(5, 5));
        src.eraseColor(Color.BLUE);
        // With these arguments and flags the image must put blue at (5,5) and leave (85,85) clear.
        DrawScope.drawImageDefaults(s, new BitmapImage(src), StateUtils.packSize(10, 10), OffsetUtils.pack(80, 80), 0L, 0.2f, null, 8 | 16 | 32);
        assertEquals(Color.BLUE, bmp.getPixel(5, 5));
        assertEquals(0, bmp.getPixel(85, 85));
    }

    @Test
    public void floatRectEquality() {
        FloatRect r = new FloatRect(1, 2, 3, 4);
        assertEquals(r, new FloatRect(1, 2, 3, 4));
        assertEquals(r.hashCode(), new FloatRect(1, 2, 3, 4).hashCode());
        assertNotEquals(r, new FloatRect(0, 2, 3, 4));
        assertNotEquals(r, new FloatRect(1, 0, 3, 4));
        assertNotEquals(r, new FloatRect(1, 2, 0, 4));
        assertNotEquals(r, new FloatRect(1, 2, 3, 0));
    }

    @Test
    public void placementsApplyOffsetZIndexAndLayerBlocks() {
        android.view.View[] views = new android.view.View[3];
        PlacementScope scope = new PlacementScope();
        Callback fade = v -> {
            ((android.view.View) v).setAlpha(0.5f);
            return null;
        };
        Object[][] kinds = {{new ZIndexHolder(3f), 5}, {new LayerModifier(fade), 7}, {new LayerNode(fade), 20}};
        for (int k = 0; k < 3; k++) {
            views[k] = new android.view.View(org.robolectric.RuntimeEnvironment.getApplication());
            // Each view is 10 by 8 and offset by (2,3), so placement must lay it out at 2, 3, 12,
            // 11.
            views[k].measure(android.view.View.MeasureSpec.makeMeasureSpec(10, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(8, android.view.View.MeasureSpec.EXACTLY));
            Placeable p = new Placeable(views[k]);
            p.apparentToRealOffset = KotlinHelpers.packInts(2, 3);
            // Selector 5 applies the z-index, 7 and 20 run the fade block: only the first gets z
            // 3, only the others alpha 0.5, and all three are recorded.
            new CallbackAdapter(p, kinds[k][0], (byte) (int) kinds[k][1]).invoke(scope);
            assertEquals(List.of(2, 3, 12, 11), List.of(views[k].getLeft(), views[k].getTop(), views[k].getRight(), views[k].getBottom()));
        }
        assertEquals(List.of(3f, 0f, 0f), List.of(views[0].getZ(), views[1].getZ(), views[2].getZ()));
        assertEquals(List.of(1f, 0.5f, 0.5f), List.of(views[0].getAlpha(), views[1].getAlpha(), views[2].getAlpha()));
        assertEquals(3, scope.placed.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imagesDrawOverContentAtTheirSizeWithTint() {
        Bitmap out = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), src = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        Canvas canvas = new Canvas(out);
        DrawContext context = new DrawContext(StateUtils.packSize(10, 10), new CanvasDrawScope(canvas, 1f, StateUtils.packSize(10, 10)), () -> canvas.drawColor(Color.BLUE));
        // Selector 8 draws the 4 by 4 red image tinted green over the blue content, so (3,3) is
        // green and (4,4) stays blue; selector 9 then draws it untinted.
        new CallbackAdapter(new ImageHolder(new BitmapImage(src)), new RenderSpec(1f, 400f, null, new TintFilter(0xFF00FF00L)), (byte) 8).invoke(context);
        assertEquals(List.of(Color.GREEN, Color.BLUE), List.of(out.getPixel(3, 3), out.getPixel(4, 4)));
        new CallbackAdapter(new BitmapImage(src), null, (byte) 9).invoke(context);
        assertEquals(List.of(Color.RED, Color.BLUE), List.of(out.getPixel(3, 3), out.getPixel(4, 4)));
    }
}
