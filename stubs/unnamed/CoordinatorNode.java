package unnamed;

/** Stand-in for Compose UI's NodeCoordinator as layer callbacks see it: its layout node (C), its layer (b0), attached (D) and updateLayerParameters (A1). */
public abstract class CoordinatorNode {
    public ApplierNode C;
    public Touchable b0;

    public abstract boolean D();

    public abstract void A1(boolean invokeOnLayoutChange);
}
