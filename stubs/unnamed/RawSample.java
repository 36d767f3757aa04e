package unnamed;

/** The sample TimestampMapper2's first variant stamps with an id (nothing creates one). */
public final class RawSample {
}
