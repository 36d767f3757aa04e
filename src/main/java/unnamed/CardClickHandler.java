package unnamed;

import kotlin.Unit;

/**
 * A demo device card's click (kind 0 its avatar, 1 its menu button): the card's entry goes to
 * onClick while the list takes actions.
 */
public final class CardClickHandler implements oe0 {
    public final oe0 canAct;
    public final qe0 onClick;
    public final DeviceRecord entry;
    public final int kind;

    public CardClickHandler(oe0 canAct, qe0 onClick, DeviceRecord entry, int kind) {
        this.canAct = canAct;
        this.onClick = onClick;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if ((Boolean) canAct.b()) {
            onClick.a(entry);
        }
        return Unit.INSTANCE;
    }
}
