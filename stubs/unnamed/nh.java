package unnamed;

import android.content.Context;

/** Stand-in for the media player's default codec adapter factory for a context. */
public final class nh {
    public final Context context;
    public final char mode;

    public nh(Context context, char mode) {
        this.context = context;
        this.mode = mode;
    }
}
