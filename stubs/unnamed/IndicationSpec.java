package unnamed;

/** Stand-in for Compose foundation's Indication (kind 0: none drawn): how a component shows its interactions. */
public final class IndicationSpec {
    public final int kind;

    public IndicationSpec(int kind) {
        this.kind = kind;
    }
}
