/*
 * Adapts one held kb3 view to three callbacks chosen by mode. Mode 0 stores the given Function1 in
 * its y field, mode 1 detaches the view from an owner, and any other mode forwards a MotionEvent
 * to the view and returns the dispatch result as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.MotionEvent;

import java.util.HashMap;

public final class AndroidViewCallback implements Function1 {
    public final int mode;
    public final kb3 view;

    public AndroidViewCallback(final kb3 view, final int mode) {
        this.mode = mode;
        this.view = view;
    }

    /** invoke under the name the pointer interop's dispatch calls it by. */
    public final Object handle(final Object o) {
        return invoke(o);
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final kb3 view = this.view;
        switch (mode) {
            case 0: {
                view.y = (Function1)o;
                return Unit.INSTANCE;
            }
            case 1: {
                // Only an AndroidComposeView owner has its views handler cleaned up; for any other
                // owner, just the view's children are removed.
                final Owner owner = (Owner)o;
                AndroidComposeView androidComposeView;
                if (owner instanceof AndroidComposeView) {
                    androidComposeView = (AndroidComposeView)owner;
                }
                else {
                    androidComposeView = null;
                }
                if (androidComposeView != null) {
                    androidComposeView.getAndroidViewsHandler$ui().removeViewInLayout(view);
                    final HashMap<ApplierNode, kb3> layoutNodeToHolder = androidComposeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The holder-to-node entry is removed first because the node it returns is the
                    // key needed to drop the reverse entry.
                    final Object remove = androidComposeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
                    ComposeHelpersKt.asMutableMap(layoutNodeToHolder).remove(remove);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    view.setImportantForAccessibility(0);
                }
                view.removeAllViewsInLayout();
                return Unit.INSTANCE;
            }
            default: {
                final MotionEvent motionEvent = (MotionEvent)o;
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down and pointer
                // up) go to dispatchTouchEvent; all others, such as hover or scroll, go to
                // dispatchGenericMotionEvent.
                switch (motionEvent.getActionMasked()) {
                    default: {
                        return view.dispatchGenericMotionEvent(motionEvent);
                    }
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        return view.dispatchTouchEvent(motionEvent);
                    }
                }
            }
        }
    }
}
