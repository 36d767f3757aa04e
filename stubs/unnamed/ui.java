package unnamed;

/** Stand-in for Compose foundation's BoxScope under its renamed name: the receiver of a box's content. */
public interface ui {
}
