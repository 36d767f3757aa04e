package unnamed;

/** Stand-in for the media player's video frame metadata listener under another name its callers give it. */
public interface UiState2 extends FrameFormatListener {
}
