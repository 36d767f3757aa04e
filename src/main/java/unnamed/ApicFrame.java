/*
 * Holds one "APIC" picture frame with a MIME type, a description, a picture type code and the raw
 * image bytes. Equality and hashing cover all four fields and compare the image arrays by content,
 * while b forwards only the picture type and the bytes to the builder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends MetadataFrame {
   public final String mimeType;
   public final String description;
   public final int pictureType;
   public final byte[] imageData;

   public ApicFrame(String mimeType, String description, int pictureType, byte[] imageData) {
      super("APIC");
      this.mimeType = mimeType;
      this.description = description;
      this.pictureType = pictureType;
      this.imageData = imageData;
   }

   @Override
   public final void b(MetadataBuilder output) {
      // The builder never receives mimeType or description.
      byte[] imageData = this.imageData;
      output.a(this.pictureType, imageData);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ApicFrame.class == other.getClass()) {
         ApicFrame var2 = (ApicFrame) other;
         // mimeType must be non-null on this side, while description may be null on either side.
         return this.pictureType == var2.pictureType && this.mimeType.equals(var2.mimeType) && Objects.equals(this.description, var2.description) && Arrays.equals(this.imageData, var2.imageData);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31, so the picture type enters first, then mimeType, then description (0 when
      // null), then the content hash of the image bytes.
      int var2 = BitUtils.combine((527 + this.pictureType) * 31, 31, this.mimeType);
      String var3 = this.description;
      var2 = (var2 + (var3 != null ? var3.hashCode() : 0)) * 31;
      return Arrays.hashCode(this.imageData) + var2;
   }

   @Override
   public final String toString() {
      return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
   }
}
