package unnamed;

import java.util.List;

/**
 * A view that hosts composed content and reads its semantics: the texts, content descriptions and
 * test tags it shows, and a tap on the node that shows a label.
 */
public interface SemanticsHost {
    /** One line per labelled node: "text: ...", "description: ..." or "tag: ...". */
    List<String> semanticsLines();

    /** Taps (presses and releases) the middle of the node whose text, description or tag is label. */
    boolean tap(String label);
}
