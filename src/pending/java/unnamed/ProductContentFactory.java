/*
 * A Renderer that can produce another Renderer from a coroutine context, an int and a
 * RenderContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ProductContentFactory extends Renderer {
    Renderer create(CoroutineContext composer, int changed, RenderContext context);
}
