package unnamed;

/** What holds the composer that tooling searches. */
public final class ComposerHolder {
    public final SlotComposer composer;

    public ComposerHolder(SlotComposer composer) {
        this.composer = composer;
    }
}
