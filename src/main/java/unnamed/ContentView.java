package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A content view of the avatar and media editors, with the action it runs and the state it
 * reports to.
 */
public final class ContentView {
    public final CacheEvictor avatar;
    public final ImageRequestState media;
    public final Function0 onAction;
    public final MutableStateHolder state;

    public ContentView(CacheEvictor avatar, ImageRequestState media, Function0 onAction, MutableStateHolder state) {
        this.avatar = avatar;
        this.media = media;
        this.onAction = onAction;
        this.state = state;
    }

    /** Shows a view of these editors in the presenter, in place of the one it showed. */
    public static void show(ContentPresenter presenter, CacheEvictor avatar, ImageRequestState media, Function0 onAction, MutableStateHolder state) {
        presenter.shown.setValue(new ContentView(avatar, media, onAction, state));
    }
}
