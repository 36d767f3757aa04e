package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A demo device page's entry that opens a modal over the device (the pending reference): kind 0 its firmware, 1 the upload, 2 its content. */
public final class DeviceActionLambda implements Function0 {
    public final Function2 handler;
    public final DeviceRecord device;
    public final int kind;

    public DeviceActionLambda(Function2 handler, DeviceRecord device, int kind) {
        this.handler = handler;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        DemoModal modal = kind == 0 ? DemoModal.Firmware : kind == 1 ? DemoModal.Upload : DemoModal.Content;
        return handler.invoke(modal, device.target);
    }
}
