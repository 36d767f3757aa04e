package unnamed;

/** Stand-in for Compose foundation's MutableInteractionSource under its renamed name. */
public interface k41 {
}
