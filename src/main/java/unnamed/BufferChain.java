/*
 * Runs input bytes through an ordered list of DecoderStream stages: stage i reads the output
 * buffer of stage i-1, and the first stage reads the caller's input. The stages list and the
 * outputs array are indexed in parallel, so they must stay the same length; the constructor leaves
 * both empty. In the shown code, items serves only equality and hashing. Once flushing is set,
 * isComplete reads the last stage and buffer, so at least one stage must exist by then.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferChain {
    public final ImmutableList items;
    public final ArrayList stages;
    public ByteBuffer[] outputs;
    public boolean flushing;

    public BufferChain(ImmutableList items) {
        this.items = items;
        this.stages = new ArrayList<DecoderStream>();
        this.outputs = new ByteBuffer[0];
        BufferOptions options = BufferOptions.DEFAULT;
        this.flushing = false;
    }

    /**
     * Derived from outputs, not stages; gives -1 while no output buffers exist.
     */
    public final int lastIndex() {
        return this.outputs.length - 1;
    }

    public final boolean isComplete() {
        return this.flushing && ((DecoderStream) this.stages.get(this.lastIndex())).isClosed() && !this.outputs[this.lastIndex()].hasRemaining();
    }

    public final boolean hasStages() {
        return !this.stages.isEmpty();
    }

    /**
     * Repeats full passes over the stages until a pass neither consumes bytes nor leaves fresh
     * output in any stage. A stage is written only after its previous output has been fully read,
     * so pending downstream data is never replaced. A closed stage with drained output flushes the
     * next stage instead.
     */
    public final void drain(ByteBuffer input) {
        boolean progress = true;
        while (progress) {
            progress = false;
            int i = 0;
            while (i <= this.lastIndex()) {
                if (!this.outputs[i].hasRemaining()) {
                    ByteBuffer source;
                    DecoderStream stage = (DecoderStream) this.stages.get(i);
                    if (stage.isClosed()) {
                        if (!this.outputs[i].hasRemaining() && i < this.lastIndex()) {
                            ((DecoderStream) this.stages.get(i + 1)).flush();
                        }
                    } else {
                        // Once the caller's input is used up, stage 0 is still written, but with
                        // an empty buffer.
                        source = i > 0 ? this.outputs[i - 1] : (input.hasRemaining() ? input : DecoderStream.EMPTY_BUFFER);
                        long before = source.remaining();
                        stage.write(source);
                        this.outputs[i] = stage.getBuffer();
                        long consumed = before - (long)source.remaining();
                        // For example, if stage 0 takes all 10 of 10 input bytes, consumed is 10,
                        // so another pass runs and stage 1 can read what stage 0 produced.
                        progress |= consumed > 0L || this.outputs[i].hasRemaining();
                    }
                }
                ++i;
            }
        }
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BufferChain)) {
            return false;
        }
        ImmutableList other = ((BufferChain)o).items;
        if (this.items.size() != other.size()) {
            return false;
        }
        int i = 0;
        while (i < this.items.size()) {
            // Items are compared by reference rather than equals, while hashCode uses the list's
            // own hash.
            if (this.items.get(i) != other.get(i)) {
                return false;
            }
            ++i;
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }
}
