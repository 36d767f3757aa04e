package unnamed;

/** The callback that HandlerHolder2 keeps beside its handler; the first commit reads no member of it. */
public interface ScheduledCallback {
}
