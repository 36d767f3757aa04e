package unnamed;

/** Stand-in for Compose UI's tail sentinel of a modifier node chain. */
public final class TailNode extends BaseModifierNode {
    @Override
    public String toString() {
        return "<tail>";
    }
}
