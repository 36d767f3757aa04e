package unnamed;

/** A box's content slot. */
public interface ContentSlot {
    void render(Composer composer, int changed);
}
