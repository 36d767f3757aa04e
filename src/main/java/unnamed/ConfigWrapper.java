/*
 * Wraps a HoverEvent as a UiEvent, exposing it unchanged through config.
 */
package unnamed;

public final class ConfigWrapper implements UiEvent {
    public final HoverEvent config;

    public ConfigWrapper(HoverEvent hoverEvent) {
        this.config = hoverEvent;
    }
}
