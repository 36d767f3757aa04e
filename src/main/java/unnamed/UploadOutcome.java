package unnamed;

/** How a media upload ended, as its progress keeps it (FailedResult calls it TransferResult). */
public interface UploadOutcome {
}
