/*
 * Singleton BackGestureState with no fields, whose string form is Idle().
 */
package unnamed;

public final class Idle extends BackGestureState {
   public static final Idle INSTANCE = new Idle();

   @Override
   public String toString() {
      return "Idle()";
   }
}
