/*
 * Steps through two BitReader2 tables in step, producing one offset per index. The constructor
 * reads each table's header and count; moveNext then reads the next 32- or 64-bit offset. When the
 * index reaches the next run start, it also reads a new samplesPerChunk and the following start
 * from sampleToChunk. process runs moveNext as a suspending loop.
 */
package unnamed;

public final class SampleIterator {
    public final BitReader2 chunkOffsets;
    public final boolean is64Bit;
    public long offset;
    public int remainingChunks;
    public int samplesPerChunk;
    /**
     * Starts at -1 so the first moveNext lands on index 0, which matches the initial
     * nextChunkStart of 0 and so reads the first sampleToChunk entry.
     */
    public int sampleIndex = -1;
    public int nextChunkStart;
    public final int sampleCount;
    public final BitReader2 sampleToChunk;

    public SampleIterator(BitReader2 bitReader2, BitReader2 bitReader22, boolean z) throws ParseException {
        this.sampleToChunk = bitReader2;
        this.chunkOffsets = bitReader22;
        this.is64Bit = z;
        bitReader22.skip(12);
        this.sampleCount = bitReader22.readInt();
        bitReader2.skip(12);
        this.remainingChunks = bitReader2.readInt();
        ComposeHelpersKt.requireCondition("first_chunk must be 1", bitReader2.readValue() == 1);
    }

    public final boolean moveNext() {
        int i2 = this.sampleIndex + 1;
        this.sampleIndex = i2;
        if (i2 == this.sampleCount) {
            return false;
        }
        this.offset = this.is64Bit ? this.chunkOffsets.readLong() : this.chunkOffsets.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkStart) {
            this.samplesPerChunk = this.sampleToChunk.readInt();
            this.sampleToChunk.skipBytes(4);
            int i3 = this.remainingChunks - 1;
            this.remainingChunks = i3;
            // Stored starts are 1-based, hence the minus one; e.g. a stored 5 makes the next
            // change happen at index 4. Once no entries are left, -1 is never matched again.
            this.nextChunkStart = i3 > 0 ? this.sampleToChunk.readInt() - 1 : -1;
        }
        return true;
    }

    /**
     * Hands each remaining sample's offset to the collector in turn; the frame keeps the collector
     * while one is taken.
     */
    public final Object process(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        ResultContinuation frame;
        // A set sign bit in the label marks a frame resumed into this method; the bit is cleared
        // and the frame reused, otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, continuation);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (frame.label == 0) {
            frame.collector = collector;
        } else if (frame.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultChecks.throwIfFailure(frame.result);
        while (moveNext()) {
            frame.label = 1;
            // Label 1 is set before emitting, so a resume after a suspension goes back into this
            // loop.
            if (frame.collector.emit(this.offset, frame) == suspended) {
                return suspended;
            }
        }
        frame.collector = null;
        return kotlin.Unit.INSTANCE;
    }
}
