package unnamed;

/** What FlagApplier sets its flag on. */
public interface FlagTarget {
    void setFlag(boolean flag);
}
