package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Makes a demo device the session's selected one (kind 8). */
public final class ItemAction implements Function0 {
    public final int kind;
    public final ProfileController controller;
    public final ProductDemoTarget target;

    public ItemAction(int kind, ProfileController controller, ProductDemoTarget target) {
        this.kind = kind;
        this.controller = controller;
        this.target = target;
    }

    @Override
    public Object invoke() {
        DemoSession session = controller.mediaRepo;
        session.indexOfDevice(target);
        // Bit 2 keeps the devices; the selection becomes target.
        session.commit(ProductDemoSnapshot.copy(session.state, null, target, 2), EmptyMap.INSTANCE);
        return Unit.INSTANCE;
    }
}
