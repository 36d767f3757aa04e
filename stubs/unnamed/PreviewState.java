package unnamed;

/** A media preview's state: its stage and whether the media was uploaded. */
public final class PreviewState {
    public final PreviewStage stage;
    public final boolean uploaded;

    public PreviewState(PreviewStage stage, boolean uploaded) {
        this.stage = stage;
        this.uploaded = uploaded;
    }
}
