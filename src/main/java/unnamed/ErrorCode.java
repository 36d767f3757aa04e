package unnamed;

/**
 * Why a device operation failed. DeviceConnectException picks its user text by ordinal, so the
 * order is the one its messages give.
 */
public enum ErrorCode {
    InvalidFrame,
    Rejected,
    IdentityMismatch,
    Unavailable,
    Sleeping,
    Busy,
    Timeout,
    Pairing,
    Readback;
}
