/*
 * A modifier chain. In this plain view-building stand-in for the toolkit, each link is one view
 * setting (fill, height, padding, weight, vertical scroll, click, size, background) applied, outer
 * links first, to the Android view a node or leaf becomes.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class UiModifier {
    public static final int FILL = 1, HEIGHT = 2, PADDING = 3, WEIGHT = 4, SCROLL = 5, CLICK = 6, SIZE = 7, BACKGROUND = 8;
    public final UiModifier outer;
    public final int kind;
    public final float a;
    public final float b;
    public final Object value;

    public UiModifier(UiModifier outer, int kind, float a, float b, Object value) {
        this.outer = outer;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.value = value;
    }

    public UiModifier then(int kind, float a, float b, Object value) {
        return new UiModifier(this, kind, a, b, value);
    }

    public UiModifier clickable(Runnable onClick) {
        return then(CLICK, 0f, 0f, onClick);
    }

    public UiModifier background(long color, float cornerDp) {
        return then(BACKGROUND, cornerDp, 0f, color);
    }

    /** Applies the chain to a view already in its parent; returns the view now standing in the parent. */
    public View applyTo(View view) {
        View v = outer == null ? view : outer.applyTo(view);
        float d = view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        switch (kind) {
            case FILL:
                if (a != 1f) lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (a != 0f) lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case HEIGHT:
                lp.height = Math.round(a * d);
                break;
            case SIZE:
                lp.width = Math.round(a * d);
                lp.height = Math.round(b * d);
                break;
            case PADDING:
                view.setPadding(view.getPaddingLeft() + Math.round(a * d), view.getPaddingTop() + Math.round(b * d), view.getPaddingRight() + Math.round(a * d), view.getPaddingBottom() + Math.round(b * d));
                break;
            case WEIGHT:
                if (lp instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) lp).weight = a;
                    if (((LinearLayout) v.getParent()).getOrientation() == LinearLayout.HORIZONTAL) lp.width = 0;
                    else lp.height = 0;
                }
                break;
            case SCROLL: {
                // Wraps the view in a ScrollView at its place; the state cell keeps the position across rebuilds
                ViewGroup parent = (ViewGroup) v.getParent();
                int index = parent.indexOfChild(v);
                parent.removeView(v);
                ScrollView scroll = new ScrollView(v.getContext());
                scroll.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                parent.addView(scroll, index, lp);
                int[] cell = (int[]) value;
                scroll.setOnScrollChangeListener((s, x, y, oldX, oldY) -> cell[0] = y);
                scroll.post(() -> scroll.scrollTo(0, cell[0]));
                return scroll;
            }
            case CLICK:
                v.setOnClickListener(x -> ((Runnable) value).run());
                break;
            case BACKGROUND: {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor((int) (long) (Long) value);
                bg.setCornerRadius(a * d);
                v.setBackground(bg);
                break;
            }
        }
        v.setLayoutParams(lp);
        return v;
    }
}
