/*
 * A value key for one typeface lookup. Two requests are equal only when the family, weight, style,
 * synthesis and cache key all match, and the family and cache key may be null. hashCode folds the
 * same five fields, so equal requests hash alike. toString prints the style and synthesis codes by
 * name.
 */
package unnamed;

public final class TypefaceRequest {
   public final KeyHolder2 fontFamily;
   public final FontWeight fontWeight;
   public final int fontStyle;
   public final int fontSynthesis;
   public final Object resourceLoaderCacheKey;

   public TypefaceRequest(final KeyHolder2 fontFamily, final FontWeight fontWeight, final int fontStyle, final int fontSynthesis, final Object resourceLoaderCacheKey) {
      this.fontFamily = fontFamily;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.resourceLoaderCacheKey = resourceLoaderCacheKey;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypefaceRequest)) {
         return false;
      } else {
         TypefaceRequest request = (TypefaceRequest) other;
         // Family, weight and cache key are compared with areEqual, while style and synthesis are
         // compared as plain ints.
         if (!ComposeHelpersKt2.areEqual(this.fontFamily, request.fontFamily)) {
            return false;
         } else if (!ComposeHelpersKt2.areEqual(this.fontWeight, request.fontWeight)) {
            return false;
         } else if (this.fontStyle == request.fontStyle && this.fontSynthesis == request.fontSynthesis) {
            return ComposeHelpersKt2.areEqual(this.resourceLoaderCacheKey, request.resourceLoaderCacheKey);
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      KeyHolder2 fontFamily = this.fontFamily;
      // A null family adds 0. Weight contributes its integer weight, so fontWeight must not be
      // null here.
      int hash = ((fontFamily == null ? 0 : fontFamily.hashCode()) * 31 + this.fontWeight.weight) * 31;
      hash = BitUtils.combine(this.fontStyle, hash, 31);
      hash = BitUtils.combine(this.fontSynthesis, hash, 31);
      Object cacheKey = this.resourceLoaderCacheKey;
      return hash + (cacheKey != null ? cacheKey.hashCode() : 0);
   }

   @Override
   public final String toString() {
      String synthesis = "Invalid";
      int fontStyle = this.fontStyle;
      // fontStyle 0 prints Normal and 1 prints Italic. Any other value prints Invalid.
      String style = fontStyle == 0 ? "Normal" : fontStyle == 1 ? "Italic" : "Invalid";
      int fontSynthesis = this.fontSynthesis;
      // Synthesis 0, 1, 2 and 65535 print None, Weight, Style and All. Any other value, such as 3,
      // keeps Invalid.
      if (fontSynthesis == 0) {
         synthesis = "None";
      } else if (fontSynthesis == 1) {
         synthesis = "Weight";
      } else if (fontSynthesis == 2) {
         synthesis = "Style";
      } else if (fontSynthesis == 65535) {
         synthesis = "All";
      }
      return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + style
            + ", fontSynthesis=" + synthesis + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ")";
   }
}
