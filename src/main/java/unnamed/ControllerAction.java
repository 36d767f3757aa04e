package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The help index's row action (kind 3): opens the section tapped through the navigation callback. */
public final class ControllerAction implements Function1 {
    public final Function1 onDestinationChange;

    public ControllerAction(Function1 onDestinationChange, int kind) {
        this.onDestinationChange = onDestinationChange;
    }

    @Override
    public Object invoke(Object section) {
        onDestinationChange.invoke(new HelpDestination((HelpSection) section));
        return Unit.INSTANCE;
    }
}
