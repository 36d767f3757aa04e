/*
 * Recognizes a still-image container and hands the actual work to a SingleImageExtractor. The
 * constructor picks the delegate's MIME type by variant. sniff checks container signatures through
 * a four-byte scratch reader. init, read and seek forward to the delegate unchanged.
 */
package unnamed;

public final class ImageFormatExtractor implements ContainerExtractor {
    public final int variant;
    public final SingleImageExtractor delegate;
    /**
     * Four-byte buffer reused for every signature read; it is reset before each fill so that
     * readUnsignedInt starts at its first byte.
     */
    public final BitReader2 scratch;

    public ImageFormatExtractor(int variant) {
        this.variant = variant;
        // Variant 1 builds a WebP delegate; every other variant, including 0, builds an AVIF
        // delegate.
        switch (variant) {
            case 1: {
                this.scratch = new BitReader2(4);
                this.delegate = new SingleImageExtractor(-1, -1, "image/webp");
                return;
            }
        }
        this.scratch = new BitReader2(4);
        this.delegate = new SingleImageExtractor(-1, -1, "image/avif");
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        // Variant 0 tests for AVIF; any other variant falls through to the WebP test below.
        switch (this.variant) {
            case 0: {
                ExtractorInput peekable = (ExtractorInput) input;
                // The first four bytes are skipped, so the "ftyp" tag is expected at offset 4 and
                // the brand right after it at offset 8.
                peekable.advancePeek(4, false);
                this.scratch.reset(4);
                peekable.peekFully(this.scratch.data, 0, 4, false);
                // "ftyp"
                if (this.scratch.readUnsignedInt() != 1718909296L)
                    return false;

                this.scratch.reset(4);
                peekable.peekFully(this.scratch.data, 0, 4, false);
                // "avif"
                return this.scratch.readUnsignedInt() == 1635150182L;
            }
        }
        this.scratch.reset(4);
        byte[] data = this.scratch.data;
        ExtractorInput peekable = (ExtractorInput) input;
        peekable.peekFully(data, 0, 4, false);
        // "RIFF"
        if (this.scratch.readUnsignedInt() != 1380533830L) {
            return false;
        }
        // Skips the four bytes between "RIFF" and "WEBP", so "WEBP" is expected at offset 8.
        peekable.advancePeek(4, false);
        this.scratch.reset(4);
        peekable.peekFully(this.scratch.data, 0, 4, false);
        // "WEBP"
        return this.scratch.readUnsignedInt() == 1464156752L;
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.variant) {
            case 0: {
                this.delegate.init(output);
                return;
            }
        }
        this.delegate.init(output);
    }

    private void resetState() {
    }

    private void flushState() {
    }

    @Override
    public final void release() {
        switch (this.variant) {
            case 0: {
                return;
            }
        }
    }

    @Override
    public final int read(ExtractorInput input, LongValueHolder seekPosition) {
        switch (this.variant) {
            case 0: {
                return this.delegate.read(input, seekPosition);
            }
        }
        return this.delegate.read(input, seekPosition);
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.variant) {
            case 0: {
                this.delegate.seek(position, timeUs);
                return;
            }
        }
        this.delegate.seek(position, timeUs);
    }
}
