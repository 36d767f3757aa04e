package unnamed;

/**
 * Stand-in for the media player's video track candidate in track selection: whether it is within
 * the viewport and preferred, its rank, owner, size and quality scores.
 */
public class Candidate {
    public boolean pinned;
    public boolean preferred;
    public int rank;
    public Object owner = new Object();
    public boolean active;
    public int sizeScore;
    public boolean hasSecondary;
    public boolean useSecondary;
    public int secondaryScore;
    public boolean tertiaryScore;

    /** Orders candidates by the flags that make a track usable: within limits first, then preferred. */
    public static int compareCandidates(Candidate first, Candidate second) {
        return ChainBuilder.start(0).compareFlag(first.pinned, second.pinned).compareFlag(first.preferred, second.preferred)
                .compareFlag(first.active, second.active).result();
    }
}
