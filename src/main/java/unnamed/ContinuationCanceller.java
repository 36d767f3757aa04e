/*
 * Links a job to a waiting continuation. Cancelling through this handle cancels the job, and the
 * job's cancellation resumes the continuation as cancelled. isActive always reports true.
 */
package unnamed;

public final class ContinuationCanceller extends AbstractCancellable implements CancellableHandle {
   public final ContinuationHolder continuation;

   public ContinuationCanceller(ContinuationHolder continuation) {
      this.continuation = continuation;
   }

   @Override
   public boolean cancelWith(Throwable cause) {
      return this.getJob().cancel(cause);
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public void onCancelled(Throwable cause) {
      this.continuation.resumeCancelled(this.getJob());
   }
}
