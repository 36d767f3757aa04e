package androidx.window.extensions.layout;

import android.graphics.Rect;

/** Stand-in for androidx.window.extensions' display feature: a region of the display in window coordinates. */
public interface DisplayFeature {
    Rect getBounds();
}
