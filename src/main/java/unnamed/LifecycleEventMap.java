/*
 * Builds, once at class load, a table from each Lifecycle.Event ordinal to a case number from 1 to
 * 7 for use in switch statements.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table used by switches over jt0.
public abstract class LifecycleEventMap {
   public static final int[] $SwitchMap$unnamed$jt0;

   static {
      int[] map = new int[Lifecycle.Event.values().length];
      // Each entry is guarded on its own, so a constant missing from the runtime Lifecycle.Event
      // skips only that entry; its slot stays 0, which matches no case.
      try {
         map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.Event.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.Event.ON_STOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$jt0 = map;
   }
}
