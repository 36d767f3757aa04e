package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The demo's "leave the trial" button (kind 1) before something outside it: the demo ends, and
 * only once it has ended does the launcher run (a failed close leaves its retry message).
 */
public final class TrialAction implements Function0 {
    public final ProfileController controller;
    public final Function0 launcher;

    public TrialAction(ProfileController controller, Function0 launcher, int kind) {
        this.controller = controller;
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        if (controller.tryExit()) {
            launcher.invoke();
        }
        return Unit.INSTANCE;
    }
}
