/*
 * A TrackOutput that discards all data: format and sample metadata are ignored and appended bytes
 * are skipped. read pulls input into a fixed 4096-byte scratch buffer that is overwritten on every
 * call.
 */
package unnamed;

import java.io.EOFException;

public final class ByteStreamReader implements TrackOutput {
   public final byte[] buffer = new byte[4096];

   @Override
   public final void outputSample(long timeUs, int flags, int size, int offset, SampleMetadata cryptoInfo) {
   }

   @Override
   public final void append(BitReader2 data, int length, int sampleDataPart) {
      data.skipBytes(length);
   }

   @Override
   public final void format(Format format) {
   }

   @Override
   public final int read(ExtractorInput input, int length, boolean allowEndOfInput) {
      try {
         byte[] buffer = this.buffer;
         // Reads at most 4096 bytes per call, e.g. a request for 10,000 returns no more than 4096,
         // so callers must loop.
         int read = input.read(buffer, 0, Math.min(buffer.length, length));
         if (read == -1) {
            if (!allowEndOfInput) {
               throw new EOFException();
            }

            return -1;
         }

         return read;
      } catch (Throwable thrown) {
         // Rethrows the original exception, checked ones included, without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
