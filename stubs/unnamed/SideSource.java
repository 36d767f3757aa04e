package unnamed;

/** Stand-in for Compose UI's rulers of one insets kind: the line of each edge. */
public interface SideSource {
    Object left();

    Object top();

    Object right();

    Object bottom();
}
