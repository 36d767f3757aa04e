package unnamed;

/**
 * The spacing FlowNodeComposer's kind 3 hands to ArrayUtils.renderGroup (no constructor call builds
 * that kind, and nothing creates one).
 */
public final class SpacingSpec {
    private SpacingSpec() {
    }
}
