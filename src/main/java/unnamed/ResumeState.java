/*
 * r keeps the resumed result, sets the top bit of label, and re-enters installFirmware with a null
 * argument and this object as its state.
 */
package unnamed;

// Continuation state of DemoSession.installFirmware
public final class ResumeState extends fu {
   public AvatarOperation operation;
   public DemoSession session;
   public Object result;
   public int label;
   public final DemoSession owner;

   public ResumeState(DemoSession owner, fu completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.installFirmware(null, this);
   }
}
