package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's PopupLayout (ContentManagerKt.ContentManagerSection): the popup's own
 * window, a host view added beside the composing view's window that composes the popup's content
 * under the parent's locals, placed by its position provider over the anchor's bounds; the window
 * is secure when the parent's is.
 */
public final class ContentManagerState {
    public Function0 onDismissRequest;
    public SpacingAlignment properties;
    public String testTag;
    public final View composeView;
    public final Density density;
    public ContentState positionProvider;
    public final UUID popupId;
    public final boolean focusable;
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;
    /** The anchor's bounds in the window, once it is placed. */
    public Rect parentBounds;
    /** The popup content's size (packed width and height), or -1 until it is measured. */
    public long popupContentSize = -1L;
    private ApplierHandle parentLocals = ApplierHandle.EMPTY;
    private ComposableLambda2 content;
    private AndroidComposeView popupView;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

    public ContentManagerState(Function0 onDismissRequest, SpacingAlignment properties, String testTag, View composeView, Density density,
            ContentState positionProvider, UUID popupId, boolean focusable) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.composeView = composeView;
        this.density = density;
        this.positionProvider = positionProvider;
        this.popupId = popupId;
        this.focusable = focusable;
        params.gravity = Gravity.START | Gravity.TOP;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = focusable ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.setTitle(popupId.toString());
    }

    /** The content the popup composes, under the locals of the composition it was made in. */
    public void setContent(ApplierHandle parent, ComposableLambda2 content) {
        this.parentLocals = parent;
        this.content = content;
    }

    /** Adds the popup's window, composing its content. */
    public void show() {
        if (popupView != null || content == null) {
            return;
        }
        popupView = new AndroidComposeView(composeView.getContext());
        popupView.setTag(testTag);
        popupView.setContent((composer, changed) -> {
            Composer c = (Composer) composer;
            c.startProviders(parentLocals);
            content.invoke(c, (Integer) changed);
            c.endProviders();
            return Unit.INSTANCE;
        });
        popupView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                setPopupContentSize(((long) (right - left) << 32) | ((bottom - top) & 0xFFFFFFFFL)));
        params.token = composeView.getApplicationWindowToken();
        if (ContentManagerKt.isSecureWindow(composeView)) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        windowManager().addView(popupView, params);
        updatePosition();
    }

    public void updateParameters(Function0 onDismissRequest, SpacingAlignment properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.parentLayoutDirection = layoutDirection;
        if (popupView != null) {
            popupView.setTag(testTag);
        }
    }

    /** The anchor was placed: its bounds in the window move the popup. */
    public void updateParentLayoutCoordinates(MediaStream coordinates) {
        if (!coordinates.isAttached()) {
            return;
        }
        long position = coordinates.positionOf(0L);
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) position));
        long size = coordinates.size();
        Rect bounds = new Rect(x, y, x + (int) (size >> 32), y + (int) size);
        if (!bounds.equals(parentBounds)) {
            parentBounds = bounds;
            updatePosition();
        }
    }

    /** The popup's content was measured at size (packed width and height). */
    public void setPopupContentSize(long size) {
        if (size != popupContentSize) {
            popupContentSize = size;
            updatePosition();
        }
    }

    /** Places the popup's window where its position provider says, once anchor and content are measured. */
    public void updatePosition() {
        if (popupView == null || parentBounds == null || popupContentSize == -1L || positionProvider == null) {
            return;
        }
        Rect frame = new Rect();
        composeView.getWindowVisibleDisplayFrame(frame);
        long windowSize = ((long) frame.width() << 32) | (frame.height() & 0xFFFFFFFFL);
        long position = positionProvider.calculatePosition(parentBounds, windowSize, parentLayoutDirection, popupContentSize);
        params.x = (int) (position >> 32);
        params.y = (int) position;
        windowManager().updateViewLayout(popupView, params);
    }

    /** Removes the popup's window and forgets its composition. */
    public void dismiss() {
        if (popupView != null) {
            popupView.disposeComposition();
            windowManager().removeViewImmediate(popupView);
            popupView = null;
        }
    }

    private WindowManager windowManager() {
        return (WindowManager) composeView.getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
