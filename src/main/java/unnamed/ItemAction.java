package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * A change to the demo session that the controller runs through runSafely. Kind 6 deletes the
 * media item value from the device the flow is on, kind 7 puts the devices in the order of the
 * device ids in value, kind 8 makes the device value the session's selected one.
 */
public final class ItemAction implements Function0 {
    public final int kind;
    public final ProfileController controller;
    public final Object value;

    public ItemAction(int kind, ProfileController controller, Object value) {
        this.kind = kind;
        this.controller = controller;
        this.value = value;
    }

    @Override
    public Object invoke() {
        DemoSession session = controller.mediaRepo;
        switch (kind) {
            case 6: {
                int position = session.indexOfDevice(controller.getState().target);
                DeviceRecord current = session.state.devices.get(position);
                ArrayList kept = new ArrayList();
                for (ProductDemoMedia media : current.media) {
                    if (!media.mediaId.equals(value)) {
                        kept.add(media);
                    }
                }
                // Bit 6 is the media; the storage drops the files no device references any more.
                session.replaceDevice(position, DeviceRecord.copy(current, null, null, null, 0L, kept, 0L, 191), EmptyMap.INSTANCE);
                break;
            }
            case 7: {
                List<UUID> order = (List<UUID>) value;
                List<DeviceRecord> devices = session.state.devices;
                HashSet<UUID> ids = new HashSet<>();
                for (DeviceRecord device : devices) {
                    ids.add(device.id);
                }
                // The order must name each device exactly once.
                UiHelpers.requireValid(order.size() == devices.size() && ids.equals(new HashSet<>(order)), SessionErrorCode.InvalidOrder);
                ArrayList reordered = new ArrayList();
                for (UUID id : order) {
                    for (DeviceRecord device : devices) {
                        if (device.id.equals(id)) {
                            reordered.add(device);
                        }
                    }
                }
                // Bit 4 keeps the selection.
                session.commit(ProductDemoSnapshot.copy(session.state, reordered, null, 4), EmptyMap.INSTANCE);
                break;
            }
            default: {
                ProductDemoTarget target = (ProductDemoTarget) value;
                session.indexOfDevice(target);
                // Bit 2 keeps the devices; the selection becomes target.
                session.commit(ProductDemoSnapshot.copy(session.state, null, target, 2), EmptyMap.INSTANCE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
