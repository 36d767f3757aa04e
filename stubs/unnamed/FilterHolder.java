package unnamed;

/** Holds the filter values are checked against (none: every value passes). */
public class FilterHolder {
    public ValueFilter handler;
}
