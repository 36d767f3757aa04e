package unnamed;

/** Stand-in for Compose's composition local map under one of its renamed names (see ApplierHandle). */
public interface CompositionLocals {
}
