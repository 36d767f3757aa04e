package unnamed;

/**
 * Each instance owns two separate scratch buffers, one for the outline and one for the fill.
 */
public final class ShapePaints extends DecoderBase {
    public final ScratchBuffer outline = new ScratchBuffer();
    public final ScratchBuffer fill = new ScratchBuffer();
}
