package unnamed;

/** Stand-in for Guava's map-based multimap under its renamed name, as its wrapped value lists name their owner. */
public abstract class e41 {
}
