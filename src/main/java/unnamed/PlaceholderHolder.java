/*
 * Empty marker type implementing UiEvent, with no state of its own.
 */
package unnamed;

public final class PlaceholderHolder implements UiEvent {}
