package unnamed;

/**
 * Stand-in for a Compose modifier node that hands its value (x) down to the nodes of its kind below
 * it, each of which keeps the value from above as w and is told by S0 when it changes (zm0's walks).
 */
public abstract class en0 extends BaseModifierNode implements ValueProvider {
    public gd3 w;
    public gd3 x;

    /** The value from above changed. */
    public abstract void S0();
}
