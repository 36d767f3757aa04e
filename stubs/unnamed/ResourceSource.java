package unnamed;

/** Where ResourceProvider's repository reads from (nothing creates a ResourceProvider). */
public interface ResourceSource {
}
