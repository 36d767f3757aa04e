/*
 * Pairs a playback source with its list of items; a null for either throws NullPointerException at
 * construction.
 */
package unnamed;

import java.util.List;

public final class SourceItemsBundle {
    public final ProductPlaybackItem source;
    public final List items;

    public SourceItemsBundle(ProductPlaybackItem source, List items) {
        source.getClass();
        items.getClass();
        this.source = source;
        this.items = items;
    }
}
