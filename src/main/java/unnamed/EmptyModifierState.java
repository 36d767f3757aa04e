/*
 * Supplies a single shared modifier element that creates a DefaultModifierNode with fixed
 * arguments each time a node is needed. Equality is by identity and the hash is a constant, which
 * fits a singleton. update leaves the existing node unchanged.
 */
package unnamed;

public final class EmptyModifierState extends ModifierNodeElement
{
    public static final EmptyModifierState INSTANCE = new EmptyModifierState();

    @Override
    public final boolean equals (Object other)
    {
        return other == this;
    }

    @Override
    public final BaseModifierNode create( )
    {
        return new DefaultModifierNode(0, null, 15);
    }

    @Override
    public final void update ( BaseModifierNode h)
    {
        final DefaultModifierNode uc = (DefaultModifierNode) h;
    }

    @Override
    public final int hashCode()
    {
        return 1739042953;
    }
}
