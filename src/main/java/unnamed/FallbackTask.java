/*
 * A BaseTask subtype that adds no members of its own.
 */
package unnamed;

public final class FallbackTask extends BaseTask {
}
