/*
 * A DecoderBase that creates two BitReader2 instances per object, named outline and fill.
 */
package unnamed;

public final class ShapePaints extends DecoderBase {
    public final BitReader2 outline = new BitReader2();
    public final BitReader2 fill = new BitReader2();
}
