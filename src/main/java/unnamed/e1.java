/*
 * Extractor front end for an "audio/ac3" stream. b sniffs the input, e feeds raw chunks to the f1
 * reader, c resets on seek, and f wires the reader to the output. c clears the started flag so
 * that the next e sets a.o to 0 once.
 */
package unnamed;

public final class e1 implements l90 {
    /**
     * Reused read buffer; 2786 also caps the size of each read in e.
     */
    public final BitReader2 b = new BitReader2(2786);
    public boolean c;
    public final f1 a = new f1("audio/ac3");

    @Override
    public final void a() {
    }

    @Override
    public final boolean b(ExtractorInput input) {
        BitReader2 scratch = new BitReader2(10);
        int startPosition = 0;
        // Skip leading ID3 tags, then require several consecutive sync frames.
        while (true) {
            gy peekInput = (gy) input;
            peekInput.m(scratch.data, 0, 10, false);
            scratch.M(0);
            // Anything other than the tag marker ends tag skipping, and the sync search then
            // starts at startPosition.
            if (scratch.readUnsignedInt24() != 4801587) {
                peekInput.n = 0;
                peekInput.b(startPosition, false);
                int validFrames = 0;
                int headerPosition = startPosition;
                while (true) {
                    peekInput.m(scratch.data, 0, 6, false);
                    scratch.M(0);
                    if (scratch.readUnsignedShort() != 2935) {
                        peekInput.n = 0;
                        headerPosition++;
                        // The search gives up once 8192 bytes past the tags have passed without a
                        // run of frames; each miss restarts the count at zero.
                        if (headerPosition - startPosition < 8192) {
                            peekInput.b(headerPosition, false);
                            validFrames = 0;
                            continue;
                        }
                    } else {
                        if (++validFrames >= 4) {
                            return true;
                        }
                        byte[] bArr = scratch.data;
                        int frameSize;
                        if (bArr.length < 6) {
                            frameSize = -1;
                        } else if (((bArr[5] & 248) >> 3) > 10) {
                            frameSize = ((((bArr[2] & 7) << 8) | (bArr[3] & 255)) + 1) * 2;
                        } else {
                            byte code = bArr[4];
                            frameSize = q00.e0((code & 192) >> 6, code & 63);
                        }
                        if (frameSize != -1) {
                            // Six header bytes are already peeked, so only frameSize - 6 are
                            // skipped to reach the next header; a size of -1 fails sniffing.
                            peekInput.b(frameSize - 6, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            scratch.N(3);
            int readSize = scratch.readSynchSafeInt();
            // The tag's 10 header bytes plus its synch-safe size advance startPosition; e.g. a
            // size of 100 moves it by 110.
            startPosition += readSize + 10;
            peekInput.b(readSize, false);
        }
    }

    @Override
    public final void c(long j, long j2) {
        this.c = false;
        this.a.a();
    }

    @Override
    public final int e(ExtractorInput input, LongValueHolder position) {
        BitReader2 buffer = this.b;
        int read = input.read(buffer.data, 0, 2786);
        // -1 from read means end of input and is returned as is.
        if (read == -1) {
            return -1;
        }
        buffer.M(0);
        buffer.setLimit(read);
        if (!this.c) {
            this.a.o = 0L;
            this.c = true;
        }
        this.a.c(buffer);
        return 0;
    }

    @Override
    public final void f(n90 output) {
        r73 generator = new r73(0, 1);
        this.a.g(output, generator);
        output.b();
        output.o(new cf(-9223372036854775807L));
    }
}
