package unnamed;

/**
 * androidx.savedstate's SavedStateRegistryOwner under the name some callers give it (see to2): a
 * lifecycle owner with its saved state registry (TypedHolder's registry kind).
 */
public interface SavedStateOwner extends to2, tt0 {
    TypedHolder getSavedStateRegistry();
}
