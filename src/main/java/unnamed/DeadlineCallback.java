/*
 * Serves two roles around one deadline. handle marks a session's scheduler as past its deadline
 * and posts a DispatchTask. isExpired reports whether System.nanoTime has reached the deadline.
 */
package unnamed;

import android.os.Handler;

public final class DeadlineCallback implements Consumer2, ExpiryCheck {
    public final long deadlineNanos;

    public DeadlineCallback(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    @Override
    public void handle(Object obj) {
        Event event = (Event) obj;
        DeadlineSession session = event.session;
        // Events that are no longer the session's active event are ignored, and so is a session
        // without a timer.
        if (event == session.activeEvent) {
            DeadlineTimer deadlineTimer = session.timer;
            if (deadlineTimer != null) {
                DeadlineScheduler deadlineScheduler = (DeadlineScheduler) deadlineTimer.target;
                deadlineScheduler.deadlineReached = true;
                UpdateEventDispatcher updateEventDispatcher = deadlineScheduler.eventDispatcher;
                Handler handler = updateEventDispatcher.handler;
                // Without a handler the flag is still set, but no dispatch is posted.
                if (handler != null) {
                    handler.post(new DispatchTask(updateEventDispatcher, this.deadlineNanos));
                }
            }
        }
    }

    @Override
    public boolean isExpired() {
        long deadline = this.deadlineNanos;
        return System.nanoTime() >= deadline;
    }
}
