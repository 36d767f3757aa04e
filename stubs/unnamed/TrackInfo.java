package unnamed;

/** A track's position among the tracks of its group. */
public class TrackInfo {
    public int position;
}
