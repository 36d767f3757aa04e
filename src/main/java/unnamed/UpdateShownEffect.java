package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The update prompt's effect once it is shown (MultiSuspendLambda's kind 1 under the name its
 * caller gives it): an update not shown before and still the available one becomes the download
 * status, so the prompt stays until dismissed, and its id and the time are saved as "shown" and
 * "shownAt", which keep it from being offered again within a week.
 */
public final class UpdateShownEffect implements Function2<Object, Object, Object> {
    public final AppUpdateViewModel viewModel;
    public final AvailableAppUpdate update;

    public UpdateShownEffect(AppUpdateViewModel viewModel, AvailableAppUpdate update, Object completion, int kind) {
        this.viewModel = viewModel;
        this.update = update;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String updateId = update.updateId;
        if (!ComposeHelpersKt2.objectsEqual(viewModel.shownVersionState.getValue(), updateId)) {
            AvailableAppUpdate available = viewModel.getAvailableUpdate();
            if (ComposeHelpersKt2.objectsEqual(available != null ? available.updateId : null, updateId)) {
                viewModel.setDownloadStatus(updateId);
                viewModel.shownVersionState.setValue(updateId);
                viewModel.lastShownAt = System.currentTimeMillis();
                SharedPreferences.Editor editor = viewModel.prefs.edit();
                editor.putString("shown", updateId);
                editor.putLong("shownAt", viewModel.lastShownAt);
                editor.apply();
            }
        }
        return Unit.INSTANCE;
    }
}
