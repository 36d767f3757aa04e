/*
 * Owns an ImageRequestState built over a VideoScrubber, both tied to viewModelScope. Clearing the
 * model resets the state and drops its bitmap.
 */
package unnamed;

import android.app.Application;

public final class SessionViewModel extends AppScopedBase {

    public final ImageRequestState syncer;

    public SessionViewModel(Application application) {
        super(application);
        VideoScrubber sync = new VideoScrubber(application, ProductUtils.viewModelScope(this));
        this.syncer = new ImageRequestState(sync, ProductUtils.viewModelScope(this));
    }

    @Override
    public final void onCleared() {
        ImageRequestState c = this.syncer;
        c.reset();
        c.setBitmap(null);
    }
}
