package unnamed;

/** Stand-in for Compose UI's Owner as the focus helpers see it, under its renamed name. */
public interface y4 {
    Object getFocusOwner();
}
