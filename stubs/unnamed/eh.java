package unnamed;

/** Stand-in for Compose UI's Alignment.Vertical under its renamed name. */
public interface eh extends VerticalAlignment {
}
