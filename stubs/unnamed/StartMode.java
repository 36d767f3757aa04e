package unnamed;

/** Stand-in for Compose UI's PointerEventPass: the three passes a pointer event goes through. */
public enum StartMode {
    Initial,
    Main,
    Final
}
