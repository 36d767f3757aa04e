package unnamed;

/** How a media upload ended, as its progress keeps it. */
public abstract class UploadOutcome {
}
