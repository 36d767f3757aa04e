package unnamed;

/** Stand-in for Compose runtime's RetainedValuesStore: the store a composition keeps retained values in. */
public interface RetainedValuesStore {
}
