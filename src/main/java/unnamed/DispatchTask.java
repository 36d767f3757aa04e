/*
 * Runnable posted for an UpdateEventDispatcher. Each constructor fixes a numeric kind, and run
 * turns that kind into one event sent through the listener player's event collector. The event id
 * and the callback object come from the kind alone.
 */
package unnamed;

public final class DispatchTask implements Runnable {

  public final UpdateEventDispatcher dispatcher;
  /**
   * Chooses the branch in run. The format constructor sets 9, which falls to the default branch
   * and sends 1009. The single-long constructor sets 1 (1010), the int-and-two-longs constructor
   * sets 0 (1011) and the name constructor sets 4 (1008). Any value outside 0 to 8 also ends in
   * the default branch.
   */
  public final int kind;

  public DispatchTask(UpdateEventDispatcher dispatcher, TrackFormat format, DecoderReuseInfo evaluation) {
    this.kind = 9;
    this.dispatcher = dispatcher;
  }

  public DispatchTask(UpdateEventDispatcher dispatcher, long value) {
    this.kind = 1;
    this.dispatcher = dispatcher;
  }

  public DispatchTask(UpdateEventDispatcher dispatcher, int value, long first, long second) {
    this.kind = 0;
    this.dispatcher = dispatcher;
  }

  public DispatchTask(UpdateEventDispatcher dispatcher, Object value, int kind) {
    this.kind = kind;
    this.dispatcher = dispatcher;
  }

  /** Tasks that renderer event dispatchers post with what they report (kinds as their callers number them). */
  public DispatchTask(int kind, Object dispatcher, Object value) {
    this.kind = kind;
    // Keeps the dispatcher only when it is an UpdateEventDispatcher and stores null otherwise.
    // Every branch of run dereferences it, so such a task can only run when a real dispatcher was
    // passed.
    this.dispatcher = dispatcher instanceof UpdateEventDispatcher ? (UpdateEventDispatcher) dispatcher : null;
  }

  public DispatchTask(UpdateEventDispatcher dispatcher, String name, long first, long second) {
    this.kind = 4;
    this.dispatcher = dispatcher;
  }

  /**
   * Nothing is cached between calls: each run reads the dispatcher's listener, its player and that
   * player's collector afresh.
   */
  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          // Every branch follows the same path: listener, then player.eventCollector, then
          // sendEvent with the collector's current eventTime, a fixed event id and a newly built
          // callback numbered per kind.
          PlayerEventBridge listener = this.dispatcher.listener;
          String label = RuntimeInfo.label;
          EventCollector collector = listener.player.eventCollector;
          collector.sendEvent(collector.eventTime(), 1011, new EventCallback(10));
          return;
        }
      case 1:
        {
          PlayerEventBridge listener = this.dispatcher.listener;
          String label = RuntimeInfo.label;
          EventCollector collector = listener.player.eventCollector;
          collector.sendEvent(collector.eventTime(), 1010, new EventCallback(11));
          return;
        }
      case 2:
        {
          PlayerEventBridge listener = this.dispatcher.listener;
          String label = RuntimeInfo.label;
          EventCollector collector = listener.player.eventCollector;
          collector.sendEvent(collector.eventTime(), 1032, new EventCallback(12));
          return;
        }
      case 3:
        {
          PlayerEventBridge listener = this.dispatcher.listener;
          String label = RuntimeInfo.label;
          EventCollector collector = listener.player.eventCollector;
          // Kinds 3 and 6 pass a Logger instance as the callback instead of an EventCallback.
          collector.sendEvent(collector.eventTime(), 1029, new Logger(8));
          return;
        }
      case 4:
        {
          PlayerEventBridge listener = this.dispatcher.listener;
          String label = RuntimeInfo.label;
          EventCollector collector = listener.player.eventCollector;
          collector.sendEvent(collector.eventTime(), 1008, new EventCallback(28));
          return;
        }
      case 5:
        {
          PlayerEventBridge listener = this.dispatcher.listener;
          String label = RuntimeInfo.label;
          EventCollector collector = listener.player.eventCollector;
          collector.sendEvent(collector.eventTime(), 1012, new EventCallback(19));
          return;
        }
      case 6:
        {
          PlayerEventBridge listener = this.dispatcher.listener;
          String label = RuntimeInfo.label;
          EventCollector collector = listener.player.eventCollector;
          collector.sendEvent(collector.eventTime(), 1007, new Logger(6));
          return;
        }
      case 7:
        {
          PlayerEventBridge listener = this.dispatcher.listener;
          String label = RuntimeInfo.label;
          EventCollector collector = listener.player.eventCollector;
          collector.sendEvent(collector.eventTime(), 1031, new EventCallback(3));
          return;
        }
      case 8:
        {
          PlayerEventBridge listener = this.dispatcher.listener;
          String label = RuntimeInfo.label;
          EventCollector collector = listener.player.eventCollector;
          collector.sendEvent(collector.eventTime(), 1014, new EventCallback(8));
          return;
        }
      default:
        {
          PlayerEventBridge listener = this.dispatcher.listener;
          String label = RuntimeInfo.label;
          EventCollector collector = listener.player.eventCollector;
          collector.sendEvent(collector.eventTime(), 1009, new EventCallback(5));
          return;
        }
    }
  }
}
