package unnamed;

/** Stand-in for the media session's track info: a track's id and type. */
public final class NodeInfo {
    public final int id;
    public final int type;

    public NodeInfo(int id, int type) {
        this.id = id;
        this.type = type;
    }
}
