package unnamed;

/**
 * The modal that the product demo shows over its screens. ProductDemoFlowState holds one at a
 * time, and DemoSurface picks the dialog for it.
 */
public enum DemoModal {
    Scanning,
    Candidates,
    Adding,
    Added,
    AddFailure,
    Menu,
    Rename,
    RenameFailure,
    Information,
    Power,
    Unbind,
    Unbinding,
    UnbindFailure,
    Reconnecting,
    Syncing,
    Content,
    MediaDelete,
    Avatar,
    AvatarCrop,
    AvatarReadFailure,
    AvatarSaveFailure,
    AvatarRestoreFailure,
    Upload,
    Media,
    Firmware,
    FirmwareRunning,
    FirmwareFailure,
    External;
}
