package unnamed;

/**
 * DemoSurface's switch table over DemoModal: the case that draws each modal (0, no case, for a
 * modal the surface does not draw).
 */
final class DemoSurfaceSwitchMap {
    static final int[] $SwitchMap$unnamed$DemoModal = new int[DemoModal.values().length];

    static {
        DemoModal[] order = {
            DemoModal.Content, DemoModal.Avatar, DemoModal.Upload, DemoModal.Firmware, DemoModal.Scanning, DemoModal.Candidates,
            DemoModal.Adding, DemoModal.Added, DemoModal.AddFailure, DemoModal.Menu, DemoModal.Rename, DemoModal.RenameFailure,
            DemoModal.Information, DemoModal.Power, DemoModal.Unbind, DemoModal.Unbinding, DemoModal.UnbindFailure, DemoModal.Reconnecting,
            DemoModal.Syncing, DemoModal.MediaDelete, DemoModal.AvatarCrop, DemoModal.AvatarReadFailure, DemoModal.AvatarSaveFailure,
            DemoModal.AvatarRestoreFailure, DemoModal.Media, DemoModal.FirmwareRunning, DemoModal.FirmwareFailure, DemoModal.External,
        };
        for (int i = 0; i < order.length; i++) {
            $SwitchMap$unnamed$DemoModal[order[i].ordinal()] = i + 1;
        }
    }
}
