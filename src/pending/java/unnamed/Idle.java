package unnamed;

/**
 * Singleton whose string form is always "Idle()".
 */
public final class Idle extends Codec {
   public static final Idle INSTANCE = new Idle();

   @Override
   public String toString() {
      return "Idle()";
   }
}
