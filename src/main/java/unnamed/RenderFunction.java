package unnamed;

/**
 * A reorderable list's item content: the item, its index, whether it is being dragged, and the
 * list's supplier of whether its items take actions now (no drag under way).
 */
public interface RenderFunction {
    Object render(Object item, Integer index, Boolean dragging, Object provider, Composer composer, Integer changed);
}
