package unnamed;

import kotlin.Unit;

/**
 * A demo device card's open (kind 0 its status action, 1 a press on the card): the demo opens the
 * device (ProfileController.handleItemClick) while the list takes actions.
 */
public final class CardProfileHandler implements oe0 {
    public final oe0 canAct;
    public final ProfileController controller;
    public final DeviceRecord entry;
    public final int kind;

    public CardProfileHandler(oe0 canAct, ProfileController controller, DeviceRecord entry, int kind) {
        this.canAct = canAct;
        this.controller = controller;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if ((Boolean) canAct.b()) {
            controller.handleItemClick(entry.target);
        }
        return Unit.INSTANCE;
    }
}
