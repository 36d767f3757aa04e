/*
 * Marker type: a StepElement that declares no members of its own.
 */
package unnamed;

public interface RenderStep extends StepElement {}
