package unnamed;

/** Holds the crop an editor last reported. */
public final class CropHolder {
    public Object crop;

    public CropHolder() {
    }

    public CropHolder(Object crop) {
        this.crop = crop;
    }
}
