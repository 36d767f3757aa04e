/*
 * Gives a FrameScheduler a CancellationScheduler identity based on a reference to its
 * scheduleFrameEndCallback method.
 */
package unnamed;

public final class FrameEndCallbackBinder implements CancellationScheduler {
    public final FrameScheduler scheduler;

    public FrameEndCallbackBinder(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Builds a new of0 on each call, so equals and hashCode depend on how of0 compares fresh
     * instances rather than on identity.
     */
    public final of0 scheduleFrameEndReference() {
        return new of0(1, this.scheduler, FrameScheduler.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0, 0);
    }

    @Override
    public final boolean equals(Object object) {
        // Only another FrameEndCallbackBinder can be equal, because the second instanceof check
        // already covers the first.
        if (!(object instanceof CancellationScheduler) || !(object instanceof FrameEndCallbackBinder)) {
            return false;
        }

        FrameEndCallbackBinder other = (FrameEndCallbackBinder) object;
        return this.scheduleFrameEndReference().equals(other.scheduleFrameEndReference());
    }

    @Override
    public final int hashCode() {
        return this.scheduleFrameEndReference().hashCode();
    }
}
