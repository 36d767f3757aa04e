/*
 * Reads codepoint entries out of a flat binary buffer that links fields and vectors through
 * relative int offsets. resolveTable walks to element index of the slot-6 vector and leaves a
 * per-thread cursor on it. codepointAt reads one int from that entry's slot-16 vector, and
 * toString prints slot 4 in hex followed by every codepoint. The cursor is shared per thread and
 * each call repositions it, so a returned cursor must be used before the next resolveTable call on
 * that thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
   public static final ThreadLocal tableCache = new ThreadLocal();
   public final zd buffer;
   public final int index;
   public volatile int hint = 0;

   public CodepointTable(zd buffer, int index) {
      this.buffer = buffer;
      this.index = index;
   }

   // Positions the per-thread cursor on this entry's table inside the flat buffer
   public final v11 resolveTable() {
      ThreadLocal cache = tableCache;
      v11 tableCursor = (v11) cache.get();
      if (tableCursor == null) {
         tableCursor = new v11();
         cache.set(tableCursor);
      }

      wx0 list = (w11) this.buffer.i;
      int offset = list.a(6);
      // A zero offset skips all positioning, and the cursor is returned as it was last left.
      if (offset != 0) {
         int vectorPos = offset + list.i;
         // Vector data begins after a 4-byte length prefix: if vectorPos 100 holds 20, elements
         // start at 124, so index 2 sits at 132.
         int vectorStart = ((ByteBuffer) list.l).getInt(vectorPos) + vectorPos + 4;
         int elementPos = this.index * 4 + vectorStart;
         int tablePos = ((ByteBuffer) list.l).getInt(elementPos) + elementPos;
         ByteBuffer bytes = (ByteBuffer) list.l;
         tableCursor.l = bytes;
         if (bytes != null) {
            tableCursor.i = tablePos;
            // The int stored at the table position is subtracted from it to locate the vtable, and
            // k takes the short found at that vtable's start.
            int vtable = tableCursor.j = tablePos - bytes.getInt(tablePos);
            tableCursor.k = ((ByteBuffer) tableCursor.l).getShort(vtable);
            return tableCursor;
         }
         tableCursor.i = 0;
         tableCursor.j = 0;
         tableCursor.k = 0;
      }

      return tableCursor;
   }

   public final int codepointAt(int position) {
      wx0 table = this.resolveTable();
      int offset = table.a(16);
      if (offset != 0) {
         ByteBuffer bytes = (ByteBuffer) table.l;
         int vectorPos = offset + table.i;
         // position must lie below the vector length that toString reads, because no bound is
         // checked here.
         return bytes.getInt(position * 4 + (bytes.getInt(vectorPos) + vectorPos + 4));
      }

      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      wx0 table = this.resolveTable();
      int offset = table.a(4);
      int position = 0;
      builder.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) table.l).getInt(offset + table.i) : 0));
      builder.append(", codepoints:");
      wx0 codepointTable = this.resolveTable();
      int codepointOffset = codepointTable.a(16);
      int count;
      if (codepointOffset != 0) {
         int vectorPos = codepointOffset + codepointTable.i;
         int vectorStart = ((ByteBuffer) codepointTable.l).getInt(vectorPos) + vectorPos;
         // Unlike element reads, the count is read at the vector start itself, without the +4
         // skip.
         count = ((ByteBuffer) codepointTable.l).getInt(vectorStart);
      } else {
         count = 0;
      }

      for(; position < count; ++position) {
         builder.append(Integer.toHexString(this.codepointAt(position))).append(" ");
      }

      return builder.toString();
   }
}
