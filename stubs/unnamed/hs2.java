package unnamed;

/** Stand-in for Compose UI's SemanticsPropertyReceiver under its renamed name: a sets a property. DrawTarget is it. */
public interface hs2 {
    void a(gs2 key, Object value);
}
