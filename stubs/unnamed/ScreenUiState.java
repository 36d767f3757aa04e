package unnamed;

/** A screen's UI state as the busy check reads it. */
public class ScreenUiState {
    public boolean busy;
}
