/*
 * Checked exception for a rejected download. It holds the rejection code, also appended to the
 * message, and a retry count.
 */
package unnamed;

public final class DownloadRejectedException extends Exception {
   public final int code;
   public final int retryCount;

   public DownloadRejectedException(int code, int retryCount) {
      super(HashCombiner.concatStringInt("Download rejected: ", code));
      this.code = code;
      this.retryCount = retryCount;
   }
}
