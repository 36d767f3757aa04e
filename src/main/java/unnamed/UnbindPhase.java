package unnamed;

/** How far an unbind got: the request reached the device, or the device released the phone. */
public enum UnbindPhase {
    RequestSent,
    ProductReleased;
}
