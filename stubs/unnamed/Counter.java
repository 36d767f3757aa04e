package unnamed;

/** Stand-in for Kotlin's Ref.LongRef under its renamed name: a long a lambda can set; MIN_VALUE until first set. */
public final class Counter {
    public long value = Long.MIN_VALUE;
}
