package unnamed;

import java.util.ArrayList;

/**
 * The builder UiBlock's kind 4 fills and renders (no constructor call builds that kind): its
 * items, and the composable that renders them, for which the first commit holds no body.
 */
public final class ItemCollector {
    public final ArrayList items = new ArrayList();

    public void render(RenderTarget target, Composer composer, int changed) {
    }
}
