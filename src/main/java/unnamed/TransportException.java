/*
 * IOException-based data-source error carrying an error code and a source code. Constructors remap
 * code 2000 to 2001 in some cases, and fromIOException sorts a raw IOException into a code by its
 * type or message.
 */
package unnamed;

import com.google.common.base.Ascii;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class TransportException extends DataSourceException
{
   public final int sourceCode;

   public TransportException(String message, IOException cause, int errorCode) {
      // This constructor always uses source code 1 and turns error code 2000 into 2001.
      super(message, cause, errorCode == 2000 ?
          2001 :
          errorCode);
      sourceCode = 1;
   }

   public TransportException(IOException cause, int errorCode, int sourceCode) {
      // Here 2000 becomes 2001 only when the source code is 1; with any other source code, 2000 is
      // kept.
      super(cause, errorCode == 2000 && sourceCode == 1 ?
              2001 :
              errorCode);
      this.sourceCode = sourceCode;
   }

   // The request's data spec is not kept; the message and the code say what failed.
   public TransportException(String message, DataSpec dataSpec, int errorCode) {
      this(message, (IOException) null, errorCode);
   }

   public TransportException() {
     // Uses error code 2008, with no message or cause, and source code 1.
     super(2008);
     this.sourceCode = 1;
   }

   public static TransportException fromIOException(IOException e, int sourceCode) {
      String message = e.getMessage();
      int errorCode;

      // SocketTimeoutException is tested first because it is a subclass of InterruptedIOException
      // and would otherwise get 1004.
      if (e instanceof SocketTimeoutException) {
         errorCode = 2002;
      } else if (e instanceof InterruptedIOException) {
         errorCode = 1004;
      } else if (message != null && Ascii.toLowerCase(message)
          .matches("cleartext.*not permitted.*")) {
         errorCode = 2007;
      } else {
         errorCode = 2001;
      }
      if (errorCode == 2007) {
         // Cleartext failures return the CleartextBlockedException subclass and drop the given
         // sourceCode.
         return new CleartextBlockedException("Cleartext HTTP traffic not permitted. See"
             + " https://developer.android.com/guide/topics/media/issues/"
             + "cleartext-not-permitted", e, 2007);
      }
      return new TransportException(e, errorCode, sourceCode);
   }
}
