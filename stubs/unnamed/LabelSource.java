package unnamed;

/** Stand-in for the delegate a constant-key traversable node (ConstantKeyNode) holds and never reads. */
public interface LabelSource {
}
