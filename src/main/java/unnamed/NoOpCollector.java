/*
 * A UiEvent with no state or behaviour of its own, usable as a plain marker event.
 */
package unnamed;

public final class NoOpCollector implements UiEvent {
}
