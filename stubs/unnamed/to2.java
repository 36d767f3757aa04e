package unnamed;

/** Stand-in for androidx.savedstate's SavedStateRegistryOwner under its renamed name. */
public interface to2 {
}
