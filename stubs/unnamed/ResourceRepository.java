package unnamed;

/** ResourceProvider's repository over the source it is given. */
public final class ResourceRepository {
    public final ResourceSource source;

    public ResourceRepository(ResourceSource source) {
        this.source = source;
    }
}
