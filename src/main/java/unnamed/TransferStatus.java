/*
 * Seven transfer states in declaration order, with one shared EnumHelper kept in comparator.
 */
package unnamed;

public enum TransferStatus {
    Space,
    Directory,
    Interrupted,
    Unconfirmed,
    Busy,
    Failed,
    Cancelled;

    public static final EnumHelper comparator = new EnumHelper(3);

    TransferStatus() {
    }
}
