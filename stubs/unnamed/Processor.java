package unnamed;

/** Handles a payload's data. */
public interface Processor {
    Object handle(Object data);
}
