/*
 * Contract for building a LifecycleListener2 from an EventEmitter; the redeclared hashCode is
 * already supplied by Object.
 */
package unnamed;

public interface RendererFactory {
    LifecycleListener2 createTransformer(EventEmitter eventEmitter);

    int hashCode();
}
