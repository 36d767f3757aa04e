package unnamed;

/** Stand-in for the modes a resumable step can be in: none, resume, required or optional. */
public enum nf2 {
    None, Resume, Required, Optional
}
