// New file: waits for ProfileController to compile
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Changes to the selected demo device that ProfileController runs through runSafely; kind picks
 * the change: 19 applies an update to its settings, 20 renames it.
 */
public final class SelectCommand implements Function0 {
    public final ProfileController controller;
    public final DeviceRecord device;
    public final Object argument;
    public final int kind;

    public SelectCommand(ProfileController controller, DeviceRecord device, Object argument, int kind) {
        this.controller = controller;
        this.device = device;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DemoSession session = controller.mediaRepo;
        if (kind == 19) {
            ProductDeviceSettings settings = (ProductDeviceSettings) ((qe0) argument).a(device.settings);
            session.updateConfig(device.target, settings);
        } else {
            // Only the name changes; bit 2 of the mask is the name's.
            DeviceRecord renamed = DeviceRecord.copy(device, (String) argument, null, null, 0L, null, 0L, 0xFF & ~0x4);
            session.replaceDevice(session.indexOfDevice(device.target), renamed, EmptyMap.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
