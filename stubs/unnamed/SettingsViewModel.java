package unnamed;

/** A settings screen's view model as its row reads it: the current state. */
public interface SettingsViewModel {
    Object currentState();
}
