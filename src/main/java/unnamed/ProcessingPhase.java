package unnamed;

/** The steps of a media edit: trim a clip or crop an image, process, preview, upload, recover. */
public enum ProcessingPhase {
    Clip,
    Crop,
    Processing,
    Preview,
    Uploading,
    Recovery;
}
