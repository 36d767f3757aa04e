package unnamed;

/**
 * How far a legacy firmware update had come when it was stored: approved, sent to the device, the
 * device holding the new image as its candidate, and installed.
 */
public enum RequestPhase {
    Approved,
    Transferred,
    CandidateCommitted,
    Installed;
}
