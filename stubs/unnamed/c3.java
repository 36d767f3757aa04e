package unnamed;

/** Stand-in for activity's ActivityResultRegistryOwner under its renamed name: the activity whose registry (p) launches for results. */
public interface c3 {
}
