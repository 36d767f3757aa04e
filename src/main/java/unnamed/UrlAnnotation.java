/*
 * Wraps one URL string as an annotation whose equality, hash and text all derive from that string
 * alone, so two instances with the same url are interchangeable as map keys.
 */
package unnamed;

public final class UrlAnnotation implements pa {
   public final String url;

   public UrlAnnotation(String url) {
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UrlAnnotation) {
            String otherUrl = ((UrlAnnotation) other).url;
            // url is assumed to be non-null here and in hashCode.
            if (this.url.equals(otherUrl)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return ComposeUtils.concat("UrlAnnotation(url=", this.url, ")");
   }
}
