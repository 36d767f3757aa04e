package unnamed;

/** Stand-in for the media player's AVI seek map: the chunk readers of its streams, whose seek points it combines. */
public final class SeekMapGroup {
    public final SeekIndexMap[] maps;

    public SeekMapGroup(SeekIndexMap[] maps) {
        this.maps = maps;
    }
}
