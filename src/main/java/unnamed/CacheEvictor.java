package unnamed;

import android.graphics.Bitmap;

import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The avatar picker's state: the scope its work runs in (a, or the composition's), the current
 * request (e, whose results alone are applied), its job (h), the request waiting for the picked
 * photo, and the photo, its frame and whether it is loading, as state the screens read.
 */
public final class CacheEvictor implements PickerState {
    public CoroutineScope a;
    public UUID e = UUID.randomUUID();
    public Job h;
    public ProductAvatarPickRequest pendingRequest;
    public final MutableState2 bitmap = MutableState2.mutableStateOf(null);
    public final MutableState2 loading = MutableState2.mutableStateOf(Boolean.FALSE);
    public final MutableState2 frame = MutableState2.mutableStateOf(null);
    /** Whether a picked photo is still awaited for the current request. */
    public boolean awaitingResult;

    /** Starts a new request: the running job is cancelled and its results no longer apply. */
    public void a() {
        Job job = h;
        if (job != null) {
            job.cancel(null);
        }
        h = null;
        e = UUID.randomUUID();
    }

    public void b(Bitmap photo) {
        bitmap.setValue(photo);
    }

    public void c(boolean busy) {
        loading.setValue(busy);
    }

    public UUID getCurrentRequestId() {
        return e;
    }

    @Override
    public UUID getPendingRequestId() {
        return e;
    }

    @Override
    public boolean getAwaitingResult() {
        return awaitingResult;
    }

    @Override
    public void setAwaitingResult(boolean awaiting) {
        awaitingResult = awaiting;
    }

    /** a and b under the names the screens' editing switch calls. */
    public void reset() {
        a();
    }

    public void update(Bitmap photo) {
        b(photo);
    }

    public void updateBitmap(Bitmap photo) {
        b(photo);
    }

    public void setLoading(boolean busy) {
        c(busy);
    }

    /** Drops the request, the photo and its frame. */
    public void evict() {
        a();
        pendingRequest = null;
        b(null);
        c(false);
        frame.setValue(null);
    }
}
