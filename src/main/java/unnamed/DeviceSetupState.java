/*
 * Enumerates thirty-six named states with no fields or behavior. Declaration order fixes each
 * ordinal, so inserting or reordering constants changes ordinal() and compareTo results.
 */
package unnamed;

public enum DeviceSetupState {
    Finding,
    Candidates,
    Permission,
    Bluetooth,
    Empty,
    AddFailure,
    Adding,
    Added,
    Menu,
    Rename,
    RenameFailure,
    Information,
    Power,
    Unbind,
    Unbinding,
    UnbindFailure,
    Reconnect,
    Sync,
    Interrupted,
    Content,
    Delete,
    DeleteFailure,
    Avatar,
    AvatarCrop,
    AvatarReadFailure,
    AvatarSaveFailure,
    AvatarRestoreFailure,
    Upload,
    Media,
    Firmware,
    Error,
    Recovery,
    Repairing,
    Lifecycle,
    Rebinding,
    NewLink
}
