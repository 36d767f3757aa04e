package unnamed;

/** The stages of a pending unbind as the legacy store kept them; the last two follow the release. */
public enum UnbindStage {
    Requested,
    RequestSent,
    Confirmed,
    ProductReleased,
    SystemForgotten;
}
