package unnamed;

/** A list screen's controller: its settings. */
public final class ListController {
    public Object settings;
}
