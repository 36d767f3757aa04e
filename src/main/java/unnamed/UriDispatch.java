/*
 * Passes a picked Uri to a callback only if its request is still the current one, so results that
 * arrive after a newer request are dropped. getOrphanExecutor selects the branch and the casts
 * applied to first and second.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.net.Uri;

import java.util.UUID;

public final class UriDispatch implements Function0 {
    public final int getOrphanExecutor;
    public final Object first;
    public final Object second;
    public final Uri get;

    public UriDispatch(Object firstErase, Object securityRef, Uri getErase, int getExecutor) {
        this.getOrphanExecutor = getExecutor;
        this.first = firstErase;
        this.second = securityRef;
        this.get = getErase;
    }

    @Override
    public final Object invoke() {
        int getOrphanExecutor = this.getOrphanExecutor;
        Unit unit = Unit.INSTANCE;
        Uri uri = this.get;
        Object second = this.second;
        Object first = this.first;
        switch (getOrphanExecutor) {
            // Indices 0 and 1 behave the same: the callback gets the Uri only when the request
            // state's generation equals the id held by second.
            case 0: {
                long j = ((ImageRequestState) first).generation;
                u21 pick = (u21) second;
                if (j == pick.id) {
                    ((Function1) pick.callback).invoke(uri);
                }
                return unit;
            }
            case 1: {
                long j = ((ImageRequestState) first).generation;
                u21 pick = (u21) second;
                if (j == pick.id) {
                    ((Function1) pick.callback).invoke(uri);
                }
                return unit;
            }
            // Any other index compares the picker's pending request id with the request's id. On a
            // match, the awaiting flag is cleared before receiveMode gets the Uri.
            default: {
                PickerState session = (PickerState) first;
                UUID uuid = session.getPendingRequestId();
                ProductAvatarPickRequest request = (ProductAvatarPickRequest) second;
                if (ComposeHelpersKt2.objectsEqual(uuid, request.requestId)) {
                    session.setAwaitingResult(false);
                    request.receiveMode.invoke(uri);
                }
                return unit;
            }
        }
    }
}
