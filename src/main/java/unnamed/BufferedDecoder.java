/*
 * Runs decoding on its own thread over fixed pools of input and output buffers shared with a
 * client thread, with every shared field guarded by lock. The client takes a free input with
 * dequeueInputBuffer, fills it and hands it back with queueInputBuffer. decode waits until a
 * queued input and a free output both exist, decodes one pair outside the lock and queues the
 * output for dequeueOutputBuffer; releaseOutputBuffer returns it to the pool. flush empties the
 * queues and sets flushRequested, which decode turns into its reset argument. An error from
 * decoding is stored and thrown from the next client call.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BufferedDecoder implements Decoder {
    public final DecoderThread decodeThread;
    public BufferBase dequeuedInput;
    public DecoderError exception;
    public boolean flushRequested;
    public boolean released;
    /**
     * Start time below which decoded buffers are marked shouldBeSkipped; while it holds this
     * initial value, every buffer is output.
     */
    public long seekPositionUs = -9223372036854775807L;
    public final Object lock = new Object();
    public final ArrayDeque queuedInputBuffers = new ArrayDeque();
    public final ArrayDeque queuedOutputBuffers = new ArrayDeque();
    /**
     * Both available arrays act as stacks: entries below their count are free, a push writes at
     * count and a pop takes count - 1.
     */
    public final BufferBase[] availableInputBuffers;
    public int availableInputCount;
    public final OutputBuffer[] availableOutputBuffers;
    public int availableOutputCount;

    public BufferedDecoder(BufferBase[] inputBuffers, OutputBuffer[] outputBuffers) {
        this.availableInputBuffers = inputBuffers;
        this.availableInputCount = inputBuffers.length;
        // Every slot of the passed arrays is replaced by a fresh buffer, so only the array lengths
        // matter; both pools are full before the thread starts.
        for (int i = 0; i < this.availableInputCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputCount = outputBuffers.length;
        for (int i2 = 0; i2 < this.availableOutputCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
        DecoderThread decoderThread = new DecoderThread(this);
        this.decodeThread = decoderThread;
        decoderThread.start();
    }

    public abstract DecoderError createException(Throwable throwable);

    public abstract DecoderError decodeBuffer(BufferBase inputBuffer, OutputBuffer outputBuffer, boolean reset);

    public abstract BufferBase createInputBuffer();

    public abstract OutputBuffer createOutputBuffer();

    /**
     * Handles at most one input per call, returning true after it and false once released or after
     * storing an error.
     */
    public final boolean decode() throws InterruptedException {
        BufferBase inputBuffer;
        OutputBuffer outputBuffer;
        boolean reset;
        synchronized (this.lock) {
            // Loops because wait can return without the condition holding; it needs both a queued
            // input and a free output, or release.
            while (!this.released && (this.queuedInputBuffers.isEmpty() || this.availableOutputCount <= 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = (BufferBase) this.queuedInputBuffers.removeFirst();
            outputBuffer = this.availableOutputBuffers[--this.availableOutputCount];
            // Reading and clearing flushRequested under one lock hands a flush to exactly one
            // decodeBuffer call as reset.
            reset = this.flushRequested;
            this.flushRequested = false;
        }
        // An input with flag 4 only marks the output with the same flag; nothing is decoded.
        if (inputBuffer.hasFlag(4)) {
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.hasFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            long timeUs = inputBuffer.timeUs;
            boolean shouldOutput;
            synchronized (this.lock) {
                // Example: with seekPositionUs 1000, an input at 900 gives false and is skipped,
                // one at 1000 gives true.
                shouldOutput = this.seekPositionUs == -9223372036854775807L || timeUs >= this.seekPositionUs;
            }
            if (!shouldOutput) {
                outputBuffer.shouldBeSkipped = true;
            }
            DecoderError error;
            try {
                // Runs outside the lock so the client can queue, dequeue and flush meanwhile;
                // RuntimeException and OutOfMemoryError become a DecoderError through
                // createException.
                error = decodeBuffer(inputBuffer, outputBuffer, reset);
            } catch (RuntimeException e) {
                error = createException(e);
            } catch (OutOfMemoryError e2) {
                error = createException(e2);
            }
            if (error != null) {
                synchronized (this.lock) {
                    this.exception = error;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush that arrived during decodeBuffer discards this output, as does a skip; only
            // the rest reach dequeueOutputBuffer.
            if (this.flushRequested) {
                outputBuffer.release();
            } else if (outputBuffer.shouldBeSkipped) {
                outputBuffer.release();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            inputBuffer.clear();
            BufferBase[] bufferBaseArr = this.availableInputBuffers;
            int count = this.availableInputCount;
            this.availableInputCount = count + 1;
            bufferBaseArr[count] = inputBuffer;
        }
        return true;
    }

    public final void release(OutputBuffer outputBuffer) {
        releaseOutputBuffer(outputBuffer);
    }

    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        synchronized (this.lock) {
            outputBuffer.clear();
            this.availableOutputBuffers[this.availableOutputCount++] = outputBuffer;
            // After the push the count is at least 1, so decode is woken whenever input is queued,
            // since it may be waiting only for an output.
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                this.lock.notify();
            }
        }
    }

    @Override // unnamed.Decoder
    public final void release() {
        synchronized (this.lock) {
            // Setting released and notifying ends the wait in decode; the caller then joins the
            // thread, and an interrupt during join is restored.
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
    }

    @Override // unnamed.Decoder
    public final void setOutputStartTimeUs(long timeUs) {
        synchronized (this.lock) {
            boolean canSeek = true;
            // Allowed only when every input is back in the pool or a flush is pending. With a pool
            // of 4 and one input dequeued, count 3 differs from 4 and, without a flush, checkState
            // receives false.
            if (this.availableInputCount != this.availableInputBuffers.length && !this.flushRequested) {
                canSeek = false;
            }
            ArrayUtils.checkState(canSeek);
            this.seekPositionUs = timeUs;
        }
    }

    @Override // unnamed.Decoder
    public final Object dequeueInputBuffer() {
        try {
            BufferBase bufferBase;
            synchronized (this.lock) {
                DecoderError error = this.exception;
                if (error == null) {
                    // The client may hold at most one input at a time; an empty pool returns null
                    // instead of blocking.
                    ArrayUtils.checkState(this.dequeuedInput == null);
                    if (this.availableInputCount == 0) {
                        bufferBase = null;
                    } else {
                        BufferBase[] bufferBaseArr = this.availableInputBuffers;
                        int count = this.availableInputCount - 1;
                        this.availableInputCount = count;
                        bufferBase = bufferBaseArr[count];
                    }
                    this.dequeuedInput = bufferBase;
                } else {
                    throw error;
                }
            }
            return bufferBase;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including the stored DecoderError, unchanged and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.Decoder
    public final void flush() {
        synchronized (this.lock) {
            // Clears the client's dequeued input and every queued input and pushes them back on
            // the free stack, and releases each untaken output. An output still inside
            // decodeBuffer is caught by the flushRequested check at the end of decode.
            this.flushRequested = true;
            BufferBase bufferBase = this.dequeuedInput;
            if (bufferBase != null) {
                bufferBase.clear();
                BufferBase[] bufferBaseArr = this.availableInputBuffers;
                int count = this.availableInputCount;
                this.availableInputCount = count + 1;
                bufferBaseArr[count] = bufferBase;
                this.dequeuedInput = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                BufferBase queued = (BufferBase) this.queuedInputBuffers.removeFirst();
                queued.clear();
                BufferBase[] inputBuffers = this.availableInputBuffers;
                int count2 = this.availableInputCount;
                this.availableInputCount = count2 + 1;
                inputBuffers[count2] = queued;
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((OutputBuffer) this.queuedOutputBuffers.removeFirst()).release();
            }
        }
    }

    @Override // unnamed.Decoder
    public final void queueInputBuffer(BufferBase inputBuffer) {
        queueInputBufferInternal(inputBuffer);
    }

    @Override // unnamed.Decoder
    public final OutputBuffer dequeueOutputBuffer() {
        try {
            synchronized (this.lock) {
                DecoderError error = this.exception;
                if (error == null) {
                    if (this.queuedOutputBuffers.isEmpty()) {
                        return null;
                    }
                    return (OutputBuffer) this.queuedOutputBuffers.removeFirst();
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void queueInputBufferInternal(BufferBase bufferBase) {
        try {
            synchronized (this.lock) {
                DecoderError error = this.exception;
                if (error == null) {
                    // Only the buffer last handed out by dequeueInputBuffer may be queued.
                    ArrayUtils.checkArgument(bufferBase == this.dequeuedInput);
                    this.queuedInputBuffers.addLast(bufferBase);
                    // Right after addLast the queue is non-empty, so this notifies exactly when a
                    // free output exists.
                    if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                        this.lock.notify();
                    }
                    this.dequeuedInput = null;
                } else {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
