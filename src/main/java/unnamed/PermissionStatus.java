package unnamed;

/**
 * Four permission states with no data or behaviour beyond the constants.
 */
public enum PermissionStatus {
    Allowed,
    NotDetermined,
    Denied,
    Restricted;

    PermissionStatus() {}
}
