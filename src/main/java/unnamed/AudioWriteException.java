/*
 * Checked exception for a failed audio output write. It carries the numeric error code, also
 * appended to the message, and whether the failure is recoverable.
 */
package unnamed;

public final class AudioWriteException extends Exception {
   public final boolean recoverable;
   public final int errorCode;

   public AudioWriteException(int errorCode, boolean recoverable) {
      super(HashCombiner.concatStringInt("AudioOutput write failed: ", errorCode));
      this.recoverable = recoverable;
      this.errorCode = errorCode;
   }
}
