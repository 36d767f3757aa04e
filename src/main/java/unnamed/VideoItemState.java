package unnamed;

/** A video item as its line shows it (ProductNavigator.render): its name. */
public final class VideoItemState {
    public final String name;

    public VideoItemState(String name) {
        this.name = name;
    }
}
