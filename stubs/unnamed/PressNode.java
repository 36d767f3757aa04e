package unnamed;

/**
 * Stand-in for the Compose modifier node that ViewModelFunctionReference's default kind hands a
 * press to (no caller creates that kind): a modifier node, whose coroutine scope runs the press.
 */
public class PressNode extends BaseModifierNode {
}
