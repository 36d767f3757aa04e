package unnamed;

/** Stand-in for Compose UI's popup layout as its position provider changes: takes the provider and lays out again. */
public interface PositionHost {
    void setPositionProvider(PositionProvider provider);

    void update();
}
