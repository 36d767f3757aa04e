/*
 * Wraps an upstream source whose stream interleaves fixed-size data chunks with metadata blocks,
 * and returns only the data to callers. read hands out at most chunkSize bytes. At the chunk
 * boundary it consumes a length byte and its metadata block, writes any non-empty metadata as one
 * sample to the cache's track output, and resets the count. bytesRemaining carries the position
 * across read calls.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ChunkedDataSource implements DataSource2 {
   public final OutputState cache;
   public final int chunkSize;
   public int bytesRemaining;
   public final byte[] lengthBuffer;
   public final DataSource2 upstream;

   /**
    * chunkSize must be positive, and the first metadata block is expected after chunkSize data
    * bytes.
    */
   public ChunkedDataSource(DataSource2 upstream, int chunkSize, OutputState cache) {
      ArrayUtils.checkArgument(chunkSize > 0);
      this.upstream = upstream;
      this.chunkSize = chunkSize;
      this.cache = cache;
      this.lengthBuffer = new byte[1];
      this.bytesRemaining = chunkSize;
   }

   @Override
   public Map getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }

   @Override
   public Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public void close() {
      throw new UnsupportedOperationException();
   }

   @Override
   public long open(DataSpec dataSpec) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void addTransferListener(TransferListener listener) {
      listener.getClass();
      this.upstream.addTransferListener(listener);
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws DataSourceException, ExceptionWrapper, ReadException, LoadException, TransportException, ProcessingException {
      int remaining = this.bytesRemaining;
      DataSource2 source = this.upstream;
      // At a chunk boundary the metadata is consumed before any more data is returned.
      if (remaining == 0) {
         byte[] lengthBuffer = this.lengthBuffer;
         int position = 0;
         if (source.read(lengthBuffer, 0, 1) == -1) {
            return -1;
         }

         // The metadata length byte counts blocks of 16 bytes.
         int metadataLength = (lengthBuffer[0] & 255) << 4;
         // For example, a length byte of 0x02 gives 32 bytes and 0xFF gives 4080. The & 255 keeps
         // bytes above 0x7F positive. A length of zero means no metadata, but the chunk count is
         // still reset.
         if (metadataLength != 0) {
            byte[] metadata = new byte[metadataLength];

            int count;
            // Upstream may return fewer bytes than asked, so reading loops until the block is
            // full. If input ends mid-block, read returns -1 without resetting bytesRemaining.
            for(int toRead = metadataLength; toRead > 0; toRead -= count) {
               count = source.read(metadata, position, toRead);
               if (count == -1) {
                  return -1;
               }

               position += count;
            }

            // Trailing zero bytes are padding.
            while(metadataLength > 0 && metadata[metadataLength - 1] == 0) {
               --metadataLength;
            }

            if (metadataLength > 0) {
               BitReader2 reader = new BitReader2(metadataLength, metadata);
               OutputState state = this.cache;
               long timestamp;
               // The first sample uses baseTime. Later samples use the clock's latest timestamp,
               // but never less than baseTime.
               if (!state.started) {
                  timestamp = state.baseTime;
               } else {
                  timestamp = Math.max(state.clock.latestTimestamp(true), state.baseTime);
               }

               int size = reader.bytesLeft();
               TrackOutput output = state.output;
               output.getClass();
               output.appendBuffer(size, reader);
               output.outputSample(timestamp, 1, size, 0, null);
               state.started = true;
            }
         }

         this.bytesRemaining = this.chunkSize;
      }

      // Reads are capped at what remains of the chunk. With 3 bytes left, a request for 100 reads
      // at most 3, so the next call starts at the metadata.
      int read = source.read(buffer, offset, Math.min(this.bytesRemaining, length));
      if (read != -1) {
         this.bytesRemaining -= read;
      }

      return read;
   }
}
