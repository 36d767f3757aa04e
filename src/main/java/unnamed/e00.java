/*
 * Single-method contract that builds a TrackSelectionContract from an index, a TrackGroup and
 * flags.
 */
package unnamed;

public interface e00 {
    TrackSelectionContract b(int index, TrackGroup group, int[] flags);
}
