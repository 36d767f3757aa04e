package unnamed;

/**
 * A Renderer that builds another Renderer from a composer, changed flags and a render context.
 */
public interface ProductContentFactory extends Renderer {
    Renderer create(ev composer, int changed, RenderContext context);
}
