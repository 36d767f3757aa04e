package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The update prompt's effect once it is shown: the update's id and the time are saved as "shown"
 * and "shownAt", which keep the same update from being offered again within a week.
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
        SharedPreferences.Editor editor = viewModel.prefs.edit();
        editor.putString("shown", update.updateId);
        editor.putLong("shownAt", System.currentTimeMillis());
        editor.apply();
        return Unit.INSTANCE;
    }
}
