package unnamed;

/**
 * Stand-in for Compose foundation's merged lambdas under the name computeSizeForDefaultText
 * (RecordingUtils) gives them: kind 9 gives each line the sample text.
 */
public final class LabelMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public LabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        return RecordingUtils.joinedLabels;
    }
}
