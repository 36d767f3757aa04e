package unnamed;

/** androidx.savedstate's SavedStateRegistryOwner under the name some callers give it (see to2). */
public interface SavedStateOwner extends to2 {
}
