/*
 * Base subtitle decoder built on fixed pools: ten tl input buffers and two ul output buffers. An
 * input moves from availableInputs to currentInput through f, then through b either to
 * queuedInputs or, if it is too early, back to the pool. e() takes queued inputs whose time is at
 * most playbackPosition, which d sets, and produces an end-of-stream output or a subtitle from
 * createSubtitle. c sets the minimum time that b checks, and flush returns every input to the
 * pool. Callers must pass to b the same buffer that f returned.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class SubtitleDecoderBase implements vz2 {
    public final ArrayDeque availableInputs;
    public tl currentInput;
    /**
     * The value -9223372036854775807L marks no threshold set; otherwise b drops inputs timed
     * earlier than this.
     */
    public long minOutputTimeUs;
    public final ArrayDeque outputBuffers;
    public final ArrayDeque queuedInputs;
    public long playbackPosition;
    /**
     * Stamped onto each queued input in increasing order and reset to 0 by flush.
     */
    public long nextSequenceNumber;

    public SubtitleDecoderBase() {
        ArrayDeque arrayDeque = new ArrayDeque();
        this.availableInputs = arrayDeque;
        for (int i = 0; i < 10; i++) {
            arrayDeque.add(new tl(1));
        }
        this.outputBuffers = new ArrayDeque();
        for (int i2 = 0; i2 < 2; i2++) {
            // Each output buffer gets an ActionAdapter that refers back to this decoder.
            ActionAdapter action = new ActionAdapter(3, this);
            ul ulVar = new ul();
            ulVar.p = action;
            this.outputBuffers.add(ulVar);
        }
        this.queuedInputs = new ArrayDeque();
        this.minOutputTimeUs = -9223372036854775807L;
    }

    public abstract wl createSubtitle();

    public abstract void decodeInputBuffer(tl inputBuffer);

    public abstract boolean canDecode();

    @Override
    public void a() {
    }

    @Override
    public final void b(yz2 yz2Var) {
        long j;
        // Precondition: the buffer must be the one currently handed out by f.
        ArrayUtils.o(yz2Var == this.currentInput);
        tl tlVar = (tl) yz2Var;
        // Drops an input only when it lacks flag 4, has a time, and a threshold is set; for
        // example, with threshold 5,000,000 an input at 4,000,000 is reset and returned to the
        // pool.
        if (!tlVar.d(4) && (j = tlVar.o) != Long.MIN_VALUE && this.minOutputTimeUs != -9223372036854775807L && j < this.minOutputTimeUs) {
            tlVar.e();
            this.availableInputs.add(tlVar);
        } else {
            tlVar.s = this.nextSequenceNumber;
            this.nextSequenceNumber++;
            this.queuedInputs.add(tlVar);
        }
        this.currentInput = null;
    }

    @Override
    public final void c(long j) {
        this.minOutputTimeUs = j;
    }

    @Override
    public final void d(long j) {
        this.playbackPosition = j;
    }

    @Override
    public final Object f() {
        // f must not be called again until b has taken the outstanding buffer; it returns null
        // when all ten inputs are in use.
        ArrayUtils.y(this.currentInput == null);
        if (this.availableInputs.isEmpty()) {
            return null;
        }
        tl tlVar = (tl) this.availableInputs.pollFirst();
        this.currentInput = tlVar;
        return tlVar;
    }

    @Override
    public void flush() {
        this.nextSequenceNumber = 0L;
        this.playbackPosition = 0L;
        while (!this.queuedInputs.isEmpty()) {
            tl tlVar = (tl) this.queuedInputs.poll();
            String str = g93.a;
            tlVar.e();
            this.availableInputs.add(tlVar);
        }
        tl tlVar2 = this.currentInput;
        if (tlVar2 != null) {
            tlVar2.e();
            this.availableInputs.add(tlVar2);
            this.currentInput = null;
        }
    }

    @Override
    public ul e() {
        // With no free output buffer, e returns null before touching the queue.
        if (this.outputBuffers.isEmpty()) {
            return null;
        }
        while (!this.queuedInputs.isEmpty()) {
            tl tlVar = (tl) this.queuedInputs.peek();
            long jSO = tlVar.o;
            String str = g93.a;
            // Stops at the first queued input later than playbackPosition, even if an input behind
            // it is earlier.
            if (jSO > this.playbackPosition) {
                break;
            }
            tlVar = (tl) this.queuedInputs.poll();
            // An input with flag 4 produces an output carrying flag 4 without being decoded.
            if (tlVar.d(4)) {
                ul ulVar = (ul) this.outputBuffers.pollFirst();
                ulVar.b(4);
                tlVar.e();
                this.availableInputs.add(tlVar);
                return ulVar;
            }
            decodeInputBuffer(tlVar);
            // When canDecode reports false, the input is recycled and the loop moves to the next
            // queued input.
            if (canDecode()) {
                wl subtitle = createSubtitle();
                ul ulVar2 = (ul) this.outputBuffers.pollFirst();
                // Both time fields of the output take the input's time.
                ulVar2.k = tlVar.o;
                ulVar2.m = subtitle;
                ulVar2.n = tlVar.o;
                tlVar.e();
                this.availableInputs.add(tlVar);
                return ulVar2;
            }
            tlVar.e();
            this.availableInputs.add(tlVar);
        }
        return null;
    }
}
