/*
 * Lists twelve session error codes, from blocked entry to exhausted identifiers.
 */
package unnamed;

public enum SessionErrorCode {
   EntryBlocked,
   SessionEnded,
   WrongSession,
   StaleOperation,
   Busy,
   MissingDevice,
   MissingMedia,
   InvalidMedia,
   InvalidOrder,
   Suspended,
   StorageConflict,
   IdentifierExhausted;
}
