/*
 * Plain stand-in for the toolkit's runtime piece: values a node reads from the view it is on.
 */
package unnamed;

import android.view.View;
import android.view.ViewConfiguration;

public final class Locals {
    public static final Locals viewConfiguration = new Locals(view -> new ViewConfig(ViewConfiguration.get(((View) view).getContext())));

    public final Callback fromView;

    public Locals(Callback fromView) {
        this.fromView = fromView;
    }
}
