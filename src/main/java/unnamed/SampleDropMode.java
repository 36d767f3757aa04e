package unnamed;

/**
 * Declaration order fixes ordinal() and values(), so reordering changes both.
 */
public enum SampleDropMode
{
    PASS_THROUGH, 
    DISCARD_AFTER_NEXT_SAMPLE_METADATA, 
    DISCARDING;
}
