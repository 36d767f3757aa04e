/*
 * Zero-argument callback bound to a ProfileController and an action code. Invoking it either reads
 * the target from the current demo flow state or acts on the controller by showing a modal,
 * restarting, or sending a profile update. Several codes share an effect: 1 and 9 show
 * Information, 3 and 11 show Unbind, and 4 and 5 show Rename.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ProfileActionInvoker implements Function0 {
   public final int action;
   public final ProfileController manager;

   public ProfileActionInvoker(ProfileController manager, int action) {
      this.action = action;
      this.manager = manager;
   }

   @Override public final Object invoke() {
      DemoModal rename = DemoModal.Rename;
      DemoModal information = DemoModal.Information;
      DemoModal unbind = DemoModal.Unbind;
      ProfileController manager = this.manager;
      switch (this.action) {
         case 0:
           // Code 0, like any code above 12, returns the current flow state's target instead of
           // Unit.
           return ((ProductDemoFlowState) manager.stateFlow.state.getValue()).target;
         case 1:
           ProfileController.showModal(manager, information);
           return Unit.INSTANCE;
         case 2:
           ProfileController.showModal(manager, DemoModal.Avatar);
           return Unit.INSTANCE;
         case 3:
           ProfileController.showModal(manager, unbind);
           return Unit.INSTANCE;
         case 4:
           ProfileController.showModal(manager, rename);
           return Unit.INSTANCE;
         case 5:
           ProfileController.showModal(manager, rename);
           return Unit.INSTANCE;
         case 6:
           // Codes 6 and 8 both restart the controller and differ only in the flag: false for 6,
           // true for 8.
           manager.restart(false);
           return Unit.INSTANCE;
         case 7:
           // Codes 7 and 12 pass updateIfSelected a ProfileCallback built with 15 and 14
           // respectively.
           manager.updateIfSelected(new ProfileCallback(15));
           return Unit.INSTANCE;
         case 8:
           manager.restart(true);
           return Unit.INSTANCE;
         case 9:
           ProfileController.showModal(manager, information);
           return Unit.INSTANCE;
         case 10:
           ProfileController.showModal(manager, DemoModal.Power);
           return Unit.INSTANCE;
         case 11:
           ProfileController.showModal(manager, unbind);
           return Unit.INSTANCE;
         case 12:
           manager.updateIfSelected(new ProfileCallback(14));
           return Unit.INSTANCE;
         default:
           return ((ProductDemoFlowState) manager.stateFlow.state.getValue()).target;
      }
   }
}
