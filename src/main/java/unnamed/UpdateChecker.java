package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The update check of the app's own download channel: fetches version.json (TaskRunner case 0)
 * on the IO dispatcher and decides whether the answer is an update for this build.
 */
public final class UpdateChecker {
    /** This build's version code; the restore in AppUpdateViewModel drops targets not above it. */
    public static final long VERSION_CODE = 8L;

    public final Context context;

    public UpdateChecker(Context context, char unused) {
        this.context = context;
    }

    /** Suspends until the answer is read: the update it offers, or null when there is none. */
    public final Object check(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new TaskRunner(this.context, null, 0), continuation);
    }

    /**
     * An answer for another package fails the check. A version code not above this build's, or a
     * minSdk above the device's, offers nothing; otherwise the update's id is its version code and
     * its label the version name.
     */
    public static AvailableAppUpdate buildAvailableUpdate(String remotePackage, String packageName, String versionName, long versionCode, int minSdk, int sdkInt) {
        if (!remotePackage.equals(packageName)) {
            throw new IllegalStateException("Check failed.");
        }
        if (versionCode <= VERSION_CODE || minSdk > sdkInt) {
            return null;
        }
        return new AvailableAppUpdate(String.valueOf(versionCode), versionName);
    }

    /** The intent that opens the app's site, in the given language, where the update is offered. */
    public static Intent createViewIntent(LanguageTag language) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/".concat(language.tag)));
    }
}
