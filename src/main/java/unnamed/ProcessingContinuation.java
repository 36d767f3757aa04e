package unnamed;

/**
 * Resume point for a suspended pairDevice call. Its working values live in the fields, which is
 * why the arguments are passed as null.
 */
public final class ProcessingContinuation extends fu {
   public ApiResponse response;
   public byte[] data;
   public oe0 supplier;
   public ef0 function;
   public oe0 fallback;
   public qe0 callback;
   public oe0 action;
   public byte[] digest;
   public ApiResponse secondResponse;
   public Object result;
   public int label;
   public final LinkProtocol owner;

   public ProcessingContinuation(LinkProtocol owner, fu completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resume rather than a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.pairDevice(null, null, null, null, null, null, null, this);
   }
}
