/*
 * Base insets implementation that reports defaults: zero insets, empty rect lists, a null cutout,
 * not round, not consumed, and visible for every type. Its setters and view hooks do nothing.
 * getInsets, getInsetsIgnoringVisibility and getStableInsets return the wrapped
 * WindowInsetsCompat2. equals and hashCode go through the overridable getters, so a subclass's
 * data decides equality, and CONSUMED_INSETS is built once, when the class is initialized.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat2 CONSUMED_INSETS;
    public final WindowInsetsCompat2 insets;

    static {
        // Picks a builder by SDK level: DefaultPresenter from 35, WindowInsetsImpl at 34,
        // DefaultWrapperException from 31, InsetsBoundsHandler at 30, and WindowInsetsBuilder
        // below. It then follows the builder's config through getInsets,
        // getInsetsIgnoringVisibility and getStableInsets.
        int sdk = Build.VERSION.SDK_INT;
        CONSUMED_INSETS = (sdk >= 36 ? new DefaultPresenter()
                : sdk >= 35 ? new DefaultPresenter() : sdk >= 34 ? new WindowInsetsImpl() : sdk >= 31 ? new DefaultWrapperException() : sdk >= 30 ? new InsetsBoundsHandler() : new WindowInsetsBuilder()).getConfig().impl
                .getInsets().impl.getInsetsIgnoringVisibility().impl.getStableInsets();
    }

    public WindowInsetsCompat(WindowInsetsCompat2 impl) {
        this.insets = impl;
    }

    public void setStableRects(Rect[][] rects) {
    }

    public void setTappableRects(Rect[][] rects) {
    }

    public WindowInsetsCompat2 getInsets() {
        return this.insets;
    }

    public WindowInsetsCompat2 getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public WindowInsetsCompat2 getStableInsets() {
        return this.insets;
    }

    public void onViewAttached(View v) {
    }

    public void onConsumed(WindowInsetsCompat2 insets) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat other = (WindowInsetsCompat) o;
        // Compares consumed, round, system window insets, tappable insets and cutout. hashCode
        // hashes the same five values, so the two methods must change together.
        return isConsumed() == other.isConsumed() && isRound() == other.isRound() && Objects.equals(getSystemWindowInsets(), other.getSystemWindowInsets()) && Objects.equals(getTappableElementInsets(), other.getTappableElementInsets()) && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    public List<Rect> getCutoutRects(int type) {
        // Collections.EMPTY_LIST is immutable, so adding to the result throws
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getGestureRects(int type) {
        return Collections.EMPTY_LIST;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        // Objects.equals and Objects.hash accept this null, so equality and hashing still work.
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), isRound(), getSystemWindowInsets(), getTappableElementInsets(), getDisplayCutout());
    }

    public ComposeInsets getInsetsForType(int type) {
        return ComposeInsets.ZERO;
    }

    public ComposeInsets getMaxInsets(int typeMask) {
        // When bit 8 is set the method throws IllegalArgumentException.
        if ((typeMask & 8) == 0) {
            // A typeMask of 7 returns ZERO here, while 9 reaches the throw.
            return ComposeInsets.ZERO;
        }
        throw new IllegalArgumentException("Unable to query the maximum insets for IME");
    }

    public ComposeInsets getSystemGestureInsets() {
        // System gesture, mandatory gesture and navigation insets all defer to
        // getSystemWindowInsets, so a subclass overriding only that method changes all four.
        return getSystemWindowInsets();
    }

    public ComposeInsets getTappableElementInsets() {
        return ComposeInsets.ZERO;
    }

    public ComposeInsets getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public ComposeInsets getSystemWindowInsets() {
        return ComposeInsets.ZERO;
    }

    public ComposeInsets getNavigationInsets() {
        return getSystemWindowInsets();
    }

    public void onViewDetached(View v) {
    }

    public void onBoundsChanged() {
    }

    public WindowInsetsCompat2 inset(int left, int top, int right, int bottom) {
        // Ignores its four offsets and returns the shared CONSUMED_INSETS.
        return CONSUMED_INSETS;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int type) {
        return true;
    }

    public void setDisplayCutout(DisplayCutoutCompat info) {
    }

    public void setInsetsArray(ComposeInsets[] borders) {
    }

    public void setInsetsSingle(ComposeInsets borders) {
    }

    public void setRootInsets(WindowInsetsCompat2 insets) {
    }

    public void onVisibilityChanged(int typeFlags) {
    }

    public void onInsetsChanged(WindowInsetsCompat2 insets) {
    }

    public void invalidate() {
    }

    public void resetCutout() {
    }
}
