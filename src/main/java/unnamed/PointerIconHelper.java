/*
 * Resolves a pointer style to a system pointer icon and applies it to a view. A SystemPointer
 * supplies its own icon type, and any other style, null included, gets the arrow. The view is
 * updated only when its current icon differs from the resolved one.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

/**
 * Sets a view's pointer icon from a pointer style, falling back to the arrow.
 */
public final class PointerIconHelper {
    public static final PointerIconHelper instance = new PointerIconHelper();

    public final void applyPointerIcon(View view, PointerStyle style) {
        Context context = view.getContext();
        PointerIcon pointerIcon;
        if (style instanceof SystemPointer) {
            pointerIcon = PointerIcon.getSystemIcon(context, ((SystemPointer) style).type);
        } else {
            pointerIcon = PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
        }

        if (!ComposeHelpersKt2.objectsEqual(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
