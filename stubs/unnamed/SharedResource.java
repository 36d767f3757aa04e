package unnamed;

/** The resource that SharedInstances shares; the first commit reads no member of it. */
public final class SharedResource {
}
