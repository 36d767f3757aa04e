package unnamed;

/** The listener that a setting's content observer tells of each change. */
public interface ChangeListener {
    void onChanged();
}
