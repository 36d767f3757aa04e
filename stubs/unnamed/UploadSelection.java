package unnamed;

/** A media upload's selection: the file picked, if any, and whether an upload is running. */
public final class UploadSelection {
    public final Object selectedFile;
    public final boolean uploading;

    public UploadSelection(Object selectedFile, boolean uploading) {
        this.selectedFile = selectedFile;
        this.uploading = uploading;
    }
}
