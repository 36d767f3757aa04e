package unnamed;

/** A crop of a picked image: how the picked source is loaded. */
public final class CropRequest {
    public final CropLoader loader;

    public CropRequest(CropLoader loader) {
        this.loader = loader;
    }
}
