/*
 * Immutable value type that holds seven status values: a phase, a token, a received count, a file
 * id, a psm, an error code and a channel-busy flag. Two instances are equal only when all seven
 * values match, and the hash mixes the same seven values, so equal instances hash alike.
 */
package unnamed;

public final class CocStatus {
   public final int phase;
   
   public final long token;
   
   public final int received;
   
   public final int fileId;
   
   public final int psm;
   
   public final int error;
   
   public final boolean channelBusy;
   
   /**
    * The argument order differs from the field order: token comes sixth, after error, not second,
    * so callers must pass it in that position.
    */
   public CocStatus(int phase, int received, int fileId, int psm, int error, long token, boolean channelBusy) {
      this.phase = phase;
      this.token = token;
      this.received = received;
      this.fileId = fileId;
      this.psm = psm;
      this.error = error;
      this.channelBusy = channelBusy;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CocStatus)) {
         return false;
      }
      CocStatus that = (CocStatus) other;
      if (phase != that.phase) {
         return false;
      }
      if (token != that.token) {
         return false;
      }
      if (received != that.received) {
         return false;
      }
      if (fileId != that.fileId) {
         return false;
      }
      if (psm != that.psm) {
         return false;
      }
      if (error != that.error) {
         return false;
      }
      return channelBusy == that.channelBusy;
   }
   
   @Override
   public final int hashCode() {
      // Folds the fields in the order phase, token, received, fileId, psm, error through the
      // helpers, with 31 as the multiplier each time, then adds the busy flag's hash last.
      return Boolean.hashCode(channelBusy) + BitUtils.hashInt(error, BitUtils.hashInt(psm, BitUtils.hashInt(fileId, BitUtils.hashInt(received, ComposeUtils.hashLong(Integer.hashCode(phase) * 31, 31, token), 31), 31), 31), 31);
   }
   
   @Override
   public final String toString() {
      return "ProductCocStatus(phase=" + phase + ", token=" + token + ", received=" + received + ", fileID=" + fileId + ", psm=" + psm + ", error=" + error + ", channelBusy=" + channelBusy + ")";
   }
}
