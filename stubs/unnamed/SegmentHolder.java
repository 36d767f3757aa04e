package unnamed;

/** Stand-in for Compose's segmented vector value: a value made of segments. */
public interface SegmentHolder {
}
