/*
 * Marker interface that adds no members to LifecycleListener2.
 */
package unnamed;

public interface LinkStyleProvider extends LifecycleListener2 {}
