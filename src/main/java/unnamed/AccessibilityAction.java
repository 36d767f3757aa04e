/*
 * Immutable value pair of a label and an action function. Equality, hashing and the string form
 * are all derived from both fields, and either field may be null.
 */
package unnamed;

import kotlin.Function;

public final class AccessibilityAction {
   public final String label;
   public final Function action;

   public AccessibilityAction(String label, Function action) {
      this.label = label;
      this.action = action;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AccessibilityAction)) {
         return false;
      } else {
         AccessibilityAction that = (AccessibilityAction)other;
         // Both fields are compared through ComposeViewFactory.objectsEqual, so two actions are
         // equal only when label and action both match.
         if(!ComposeViewFactory.objectsEqual(this.label, that.label)) {
            return false;
         } else if(!ComposeViewFactory.objectsEqual(this.action, that.action)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Computes 31 * hash(label) + hash(action), where a null field counts as 0; for example, a null
    * label with a null action gives 0.
    */
   @Override
   public int hashCode() {
      String label = this.label;
      int actionHash = 0;
      int result;
      if(label != null) {
         result = label.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      Function action = this.action;
      if(action != null) {
         actionHash = action.hashCode();
      }

      return result + actionHash;
   }

   @Override
   public String toString() {
      return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
   }
}
