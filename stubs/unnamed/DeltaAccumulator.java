package unnamed;

/** Stand-in for a drag's delta accumulator: the amount gathered since it was last delivered. */
public final class DeltaAccumulator {
    public float accumulated;
}
