package unnamed;

/** Stand-in for Compose UI's DelegatableNode, which the modifier nodes that implement it are (their node field). */
public interface LifecycleComponent {
}
