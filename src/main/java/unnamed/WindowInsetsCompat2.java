/*
 * Wraps window insets in an implementation object picked by SDK level, and routes equality and
 * hashing to that object. The WindowInsets constructor picks by SDK alone, while the copy
 * constructor also matches the source's impl type. toWindowInsetsCompat additionally feeds in the
 * root insets, the root view and the UI visibility of an attached view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat2 {
    public static WindowInsetsCompat2 CONSUMED;
    public final WindowInsetsCompat impl;

    static {
        // CONSUMED is chosen once, when the class loads. Levels 34 and up, 30 to 33, and below 30
        // each get a different constant.
        if (Build.VERSION.SDK_INT >= 34) {
            CONSUMED = WindowInsetsImplApi30.CONSUMED_INSETS;
        } else if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = WindowInsetsImpl30.CONSUMED_INSETS;
        } else {
            CONSUMED = WindowInsetsCompat.CONSUMED_INSETS;
        }
    }

    public WindowInsetsCompat2(WindowInsetsCompat2 windowInsetsCompat2) {
        // A null source gives the base WindowInsetsCompat.
        if (windowInsetsCompat2 != null) {
            final WindowInsetsCompat impl = windowInsetsCompat2.impl;
            // Checks run from the newest type down, and the first match wins. The first four also
            // require a minimum SDK, so on an older device those impl types fall through to the
            // later checks. An unrecognised type gets the base impl.
            if (Build.VERSION.SDK_INT >= 35 && impl instanceof BoundingRectsWindowInsets) {
                this.impl = new BoundingRectsWindowInsets(this, (BoundingRectsWindowInsets)impl);
            }
            else if (Build.VERSION.SDK_INT >= 34 && impl instanceof WindowInsetsImplApi30) {
                this.impl = new WindowInsetsImplApi30(this, (WindowInsetsImplApi30)impl);
            }
            else if (Build.VERSION.SDK_INT >= 31 && impl instanceof WindowInsetsImplApi31) {
                this.impl = new WindowInsetsImplApi31(this, (WindowInsetsImplApi31)impl);
            }
            else if (Build.VERSION.SDK_INT >= 30 && impl instanceof WindowInsetsImpl30) {
                this.impl = new WindowInsetsImpl30(this, (WindowInsetsImpl30)impl);
            }
            else if (impl instanceof WindowInsetsApi29Impl) {
                this.impl = new WindowInsetsApi29Impl(this, (WindowInsetsApi29Impl)impl);
            }
            else if (impl instanceof DisplayCutoutWindowInsets) {
                this.impl = new DisplayCutoutWindowInsets(this, (DisplayCutoutWindowInsets)impl);
            }
            else if (impl instanceof WindowInsetsImplApi28) {
                this.impl = new WindowInsetsImplApi28(this, (WindowInsetsImplApi28)impl);
            }
            else if (impl instanceof WindowInsetsImplApi21) {
                this.impl = new WindowInsetsImplApi21(this, (WindowInsetsImplApi21)impl);
            }
            else {
                this.impl = new WindowInsetsCompat(this);
            }
            // The source's impl, not the new one, is told about this instance through
            // onInsetsChanged.
            impl.onInsetsChanged(this);
        }
        else {
            this.impl = new WindowInsetsCompat(this);
        }
    }

    public WindowInsetsCompat2(final WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new BoundingRectsWindowInsets(this, windowInsets);
        }
        else if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new WindowInsetsImplApi30(this, windowInsets);
        }
        else if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new WindowInsetsImplApi31(this, windowInsets);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsImpl30(this, windowInsets);
        }
        else {
            // Every level below 30 gets the API 29 implementation.
            this.impl = new WindowInsetsApi29Impl(this, windowInsets);
        }
    }

    public static ComposeInsets insetInsets(final ComposeInsets insets, final int left, final int top, final int right, final int bottom) {
        // Each side shrinks by the given amount and is clamped at 0, e.g. left 10 inset by 4 gives
        // 6, and top 20 inset by 30 gives 0. When no side changes, the same object is returned.
        final int max = Math.max(0, insets.left - left);
        final int max2 = Math.max(0, insets.top - top);
        final int max3 = Math.max(0, insets.right - right);
        final int max4 = Math.max(0, insets.bottom - bottom);
        if (max == insets.left && max2 == insets.top && max3 == insets.right && max4 == insets.bottom) {
            return insets;
        }
        return ComposeInsets.of(max, max2, max3, max4);
    }

    public static WindowInsetsCompat2 toWindowInsetsCompat(final WindowInsets originalInsets, final View view) {
        // A null originalInsets throws NullPointerException. A null or detached view leaves the
        // insets exactly as wrapped.
        final WindowInsetsCompat2 windowInsetsCompat2 = new WindowInsetsCompat2(Objects.requireNonNull(originalInsets));
        if (view != null && view.isAttachedToWindow()) {
            windowInsetsCompat2.impl.onConsumed(RootWindowInsets.get(view));
            final View rootView = view.getRootView();
            windowInsetsCompat2.impl.onViewAttached(rootView);
            windowInsetsCompat2.impl.onViewDetached(rootView);
            windowInsetsCompat2.impl.onBoundsChanged();
            windowInsetsCompat2.impl.onVisibilityChanged(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat2;
    }

    public final WindowInsets toWindowInsets() {
        final WindowInsetsCompat impl = this.impl;
        // Only impls of type WindowInsetsImplApi21 or its subclasses expose platform insets; the
        // base impl gives null.
        if (impl instanceof WindowInsetsImplApi21) {
            return ((WindowInsetsImplApi21)impl).windowInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompat2)) {
            return false;
        }
        final WindowInsetsCompat2 windowInsetsCompat2 = (WindowInsetsCompat2)o;
        // Two wrappers are equal when their impls are equal or both null. hashCode matches this by
        // using 0 for a null impl.
        return Objects.equals(this.impl, windowInsetsCompat2.impl);
    }

    @Override
    public final int hashCode() {
        final WindowInsetsCompat impl = this.impl;
        int hashCode;
        if (impl == null) {
            hashCode = 0;
        }
        else {
            hashCode = impl.hashCode();
        }
        return hashCode;
    }
}
