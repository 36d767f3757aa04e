package unnamed;

/** Stand-in for Compose UI's Modifier under one of the names its callers give the type of a modifier value. */
public interface ModifierRoot extends ModifierChain {
    ModifierCompanion empty = ModifierCompanion.INSTANCE;
}
