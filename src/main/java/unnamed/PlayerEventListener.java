/*
 * Callback contract for player events. Pause, resume, stop and finish carry no data, while start,
 * replacement, error and update calls pass the configurations, filters and layout involved.
 */
package unnamed;

public interface PlayerEventListener {
    void onStart(FrameConfig frameConfig, MediaItem mediaItem, FrontMode frontMode, Director director);

    void onStop();

    void onReplace(FrameConfig frameConfig, FrameConfig newFrameConfig);

    void onPause();

    void onResume();

    void onFinish();

    void onError(FilterPredicate filter);

    void onUpdate(FrameConfig frameConfig, TransformSpec state, TextLayout target, UpdateOptions options, FilterPredicate primaryFilter, FilterPredicate secondaryFilter);
}
