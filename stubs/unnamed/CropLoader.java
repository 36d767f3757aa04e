package unnamed;

/** Loads a picked image for cropping: the source as a bitmap ready for preview, or for upload when forUpload is true; null when it cannot. */
public interface CropLoader {
    Object load(Object source, Object forUpload);
}
