package unnamed;

/** Stand-in for a media player marker interface under its renamed name; it declares nothing. */
public interface uz2 {
}
