package unnamed;

/** Stand-in for Compose foundation's FlingBehavior under its renamed name. */
public interface qa0 {
}
