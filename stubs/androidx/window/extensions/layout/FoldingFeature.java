package androidx.window.extensions.layout;

import android.graphics.Rect;

/** Stand-in for androidx.window.extensions' folding feature: a fold (type 1) or hinge (2), flat (state 1) or half opened (2). */
public final class FoldingFeature implements DisplayFeature {
    private final Rect bounds;
    private final int type;
    private final int state;

    public FoldingFeature(Rect bounds, int type, int state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
    }

    @Override
    public Rect getBounds() {
        return new Rect(bounds);
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }
}
