package unnamed;

/** Stand-in for the focus enter/exit callback type of Compose UI's FocusProperties: a Function1 of the focus direction. */
public interface wb0 extends qe0 {
}
