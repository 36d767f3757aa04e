package unnamed;

/** A media preview's stage: still being prepared, or showing the preview. */
public enum PreviewStage {
    Preparing,
    Preview
}
