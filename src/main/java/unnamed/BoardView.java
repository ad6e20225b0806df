/*
 * The game board: draws every unmatched tile of the view model's game at its SlotLayout place
 * through a DrawScope over the view's canvas, and turns taps into selections and matches. A slot
 * is 2 units wide and 2 high; higher layers sit a little up and to the left so covered tiles show.
 * Two fingers zoom around themselves (up to 4x) and move the zoomed board with them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import java.util.HashMap;

public final class BoardView extends View {
    // A slot unit is this much taller than wide, giving upright tiles; each layer shifts by LAYER_SHIFT units.
    private static final float ASPECT = 1.3f;
    private static final float LAYER_SHIFT = 0.22f;
    public final GameViewModel vm;
    private final HashMap<Long, TileBitmap> tileCache = new HashMap<>();
    private static final TypeConverter FLOAT = new TypeConverter(v -> new Vector1D((Float) v), v -> ((AnimVector) v).get(0));
    // Takes the game's events and redraws when any observed state changes (hints or settings may arrive later).
    private final Runnable redraw = () -> post(this::takeEvents);
    // The matched pair fading out, and its alpha animation.
    private int[] fading;
    private Animatable fade;
    private float lastX;
    private float lastY;
    // Zoom and the zoomed board's offset, kept so the board always covers the view; a pinch is no tap.
    private float zoom = 1f;
    private float panX;
    private float panY;
    private boolean pinched;
    private final ScaleGestureDetector pinch;

    public BoardView(Context context, GameViewModel vm) {
        super(context);
        this.vm = vm;
        setClickable(true);
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            private float focusX;
            private float focusY;

            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                focusX = d.getFocusX();
                focusY = d.getFocusY();
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float z = Math.max(1f, Math.min(4f, zoom * d.getScaleFactor()));
                panX = Math.max(getWidth() * (1f - z), Math.min(0f, d.getFocusX() - (focusX - panX) * z / zoom));
                panY = Math.max(getHeight() * (1f - z), Math.min(0f, d.getFocusY() - (focusY - panY) * z / zoom));
                zoom = z;
                pinched = true;
                // Tiles are drawn at their new size; the old sizes are not needed again.
                tileCache.clear();
                onScaleBegin(d);
                invalidate();
                return true;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ObservableState.addObserver(redraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        ObservableState.removeObserver(redraw);
        super.onDetachedFromWindow();
    }

    // A match buzzes when haptics are on and fades its pair out when animations are on.
    private void takeEvents() {
        Object event;
        while ((event = vm.events.poll()) != null) {
            Settings settings = (Settings) vm.settings.getValue();
            if (!(event instanceof SwapEvent)) continue;
            if (settings.haptics) performHapticFeedback(HapticFeedbackConstants.CONFIRM);
            if (settings.animations) fadeOut((SwapEvent) event);
        }
        invalidate();
    }

    private void fadeOut(SwapEvent event) {
        Animatable animatable = new Animatable(1f, FLOAT, null);
        fade = animatable;
        fading = new int[]{event.first, event.second};
        vm.animating.setValue(Boolean.TRUE);
        Animatable.runAnimation(animatable, 0f, new SpringConfig(1500f, null), value -> {
            if (fade != animatable) return;
            fading = null;
            vm.animating.setValue(Boolean.FALSE);
        });
    }

    // The on-screen rect of tile index i (layout order), or null without a game.
    public RectF tileRect(int index) {
        GameState game = vm.getGame();
        if (game == null) return null;
        SlotLayout layout = game.difficulty.layout;
        float shift = LAYER_SHIFT * layout.maxLevel;
        float unit = Math.min(getWidth() / (layout.maxX - layout.minX + shift),
                getHeight() / ((layout.maxY - layout.minY) * ASPECT + shift));
        // The board is centred in the view.
        float left0 = (getWidth() - (layout.maxX - layout.minX + shift) * unit) / 2f;
        float top0 = (getHeight() - ((layout.maxY - layout.minY) * ASPECT + shift) * unit) / 2f;
        left0 = left0 * zoom + panX;
        top0 = top0 * zoom + panY;
        unit *= zoom;
        NodeInfo slot = (NodeInfo) layout.tiles.get(index);
        float lift = (layout.maxLevel - slot.layer) * LAYER_SHIFT * unit;
        float left = left0 + (slot.x - layout.minX) * unit + lift;
        float top = top0 + (slot.y - layout.minY) * unit * ASPECT + lift;
        return new RectF(left, top, left + 2 * unit, top + 2 * unit * ASPECT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        GameState game = vm.getGame();
        if (game == null || getWidth() == 0 || getHeight() == 0) return;
        CanvasDrawScope scope = new CanvasDrawScope(canvas, getResources().getDisplayMetrics().density, StateUtils.packSize(getWidth(), getHeight()));
        SlotLayout layout = game.difficulty.layout;
        Settings settings = (Settings) vm.settings.getValue();
        boolean dim = settings != null && settings.dimBlocked;
        int selected = vm.selected.getValue();
        // Lower layers first, so higher tiles cover them.
        for (int level = 0; level <= layout.maxLevel; level++) {
            for (int i = 0; i < layout.tileCount; i++) {
                boolean fades = fading != null && (fading[0] == i || fading[1] == i);
                if ((game.matched[i] && !fades) || ((NodeInfo) layout.tiles.get(i)).layer != level) continue;
                RectF r = tileRect(i);
                TileBitmap image = tile(game.tiles[i], Math.round(r.width()), Math.round(r.height()));
                long topLeft = OffsetUtils.pack(r.left, r.top);
                long size = StateUtils.packSize(r.width(), r.height());
                float radius = r.width() * 0.13f;
                boolean dimmed = dim && !free(game, i);
                // A dimmed tile sits on an opaque grey backing so the tiles below do not show through.
                if (dimmed) scope.drawRoundRect(0xff5f6b62L, topLeft, size, OffsetUtils.pack(radius, radius), DrawStyles.fill);
                float alpha = fades ? Math.max(0f, (Float) fade.getValue()) : dimmed ? 0.55f : 1f;
                DrawScope.drawImageDefaults(scope, image, StateUtils.packSize(image.bitmap.getWidth(), image.bitmap.getHeight()), topLeft, size, alpha, null, 0);
                if (i == selected) {
                    scope.drawRoundRect(0x66ffc107L, topLeft, size, OffsetUtils.pack(radius, radius), DrawStyles.fill);
                    scope.drawRoundRect(0xffff8f00L, topLeft, size, OffsetUtils.pack(radius, radius), new FillStyle(Math.max(2f, r.width() * 0.06f)));
                }
            }
        }
    }

    private TileBitmap tile(int kind, int w, int h) {
        long key = ((long) kind << 40) | ((long) w << 20) | h;
        TileBitmap image = tileCache.get(key);
        if (image == null) {
            image = MahjongTileRenderer.createTile(kind, w, h);
            tileCache.put(key, image);
        }
        return image;
    }

    // Free as the hints report it, or from the layout while no hints exist yet.
    private boolean free(GameState game, int i) {
        HintState hints = vm.getHints();
        if (hints != null && hints.ready.length == game.matched.length) return hints.ready[i];
        return game.difficulty.layout.isReady(i, game.matched);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) pinched = false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !pinched) {
            lastX = event.getX();
            lastY = event.getY();
            performClick();
        }
        return true;
    }

    // Handles a tap at the last touch point.
    @Override
    public boolean performClick() {
        super.performClick();
        GameState game = vm.getGame();
        if (game == null || vm.getResult() != null || vm.getAutoMode()) return true;
        SlotLayout layout = game.difficulty.layout;
        int hit = -1;
        // The top-most unmatched tile under the point: highest layer first.
        for (int level = layout.maxLevel; level >= 0 && hit < 0; level--) {
            for (int i = 0; i < layout.tileCount; i++) {
                if (!game.matched[i] && ((NodeInfo) layout.tiles.get(i)).layer == level && tileRect(i).contains(lastX, lastY)) {
                    hit = i;
                    break;
                }
            }
        }
        if (hit < 0 || !layout.isReady(hit, game.matched)) return true;
        int selected = vm.selected.getValue();
        if (selected == hit) {
            vm.selectIndex(-1);
            vm.setSelection(null);
        } else if (selected >= 0 && selected < layout.tileCount && !game.matched[selected]
                && GameState.groupOf(game.tiles[selected]) == GameState.groupOf(game.tiles[hit])) {
            vm.matchTiles(selected, hit);
        } else {
            vm.selectIndex(hit);
            vm.setSelection(new int[]{hit});
        }
        invalidate();
        return true;
    }
}
