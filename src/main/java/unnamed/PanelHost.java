package unnamed;

import kotlin.jvm.functions.Function2;

/** Shows one page's content under a key, so each page keeps its own saved state. */
public interface PanelHost {
    void showPanel(String key, Function2 content, Composer composer, int changed);
}
