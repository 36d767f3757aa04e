package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The update prompt's and the available-update card's open action (kinds 0 and 1): opens the update's page. */
public final class OpenUpdateAction implements Function0<Object>, SupplierOe, FunctionMarker {
    public final Context context;
    public final UpdateChecker linkOpener;
    public final NativeProductEnvironment environment;
    public final AppUpdateViewModel viewModel;
    public final AvailableAppUpdate update;
    public final Function0 onOpened;
    public final int kind;

    public OpenUpdateAction(Context context, UpdateChecker linkOpener, NativeProductEnvironment environment, AppUpdateViewModel viewModel, AvailableAppUpdate update, Function0 onOpened, int kind) {
        this.context = context;
        this.linkOpener = linkOpener;
        this.environment = environment;
        this.viewModel = viewModel;
        this.update = update;
        this.onOpened = onOpened;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ComposeHelpersKt2.openLink(context, linkOpener, environment, viewModel, update, onOpened);
        return Unit.INSTANCE;
    }
}
