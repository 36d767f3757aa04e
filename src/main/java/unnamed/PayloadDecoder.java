/*
 * Decodes a metadata buffer into a MediaSampleSet, in one of two formats chosen by kind. Kind 0
 * parses a bit-packed table of entries, each built from a base string and a path string found in
 * its descriptors, and returns null when nothing usable is found. Any other kind reads two
 * strings, two unsigned ints and a trailing payload as a single EventMessageData.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class PayloadDecoder extends MetadataDecoder {
    public final int kind;

    public PayloadDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final MediaSampleSet decode(DecodeContext decodeContext, ByteBuffer byteBuffer) {
        switch (this.kind) {
            case 0: {
                byte tableId = byteBuffer.get();
                MediaSampleSet mediaSampleSet = null;
                // Only a buffer whose first byte is 116 is parsed; any other buffer yields null.
                if (tableId == 116) {
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    BitReader bitReader = new BitReader(limit, array);
                    bitReader.skipBits(12);
                    int sectionLength = bitReader.readBits(12);
                    // The section end leaves out the last 4 bytes of the section, so entry parsing
                    // stops before them.
                    int sectionEnd = bitReader.getBytePosition() + sectionLength - 4;
                    bitReader.skipBits(44);
                    // Skips a run of bytes whose length is the 12-bit field just read.
                    bitReader.skipBytes(bitReader.readBits(12));
                    bitReader.skipBits(16);
                    ArrayList arrayList = new ArrayList();
                    while (bitReader.getBytePosition() < sectionEnd) {
                        bitReader.skipBits(48);
                        int entryCode = bitReader.readBits(8);
                        bitReader.skipBits(4);
                        int loopLength = bitReader.readBits(12);
                        int loopEnd = bitReader.getBytePosition() + loopLength;
                        // Reset for each entry, so one entry's strings never carry over to the
                        // next.
                        String base = null;
                        String path = null;
                        while (bitReader.getBytePosition() < loopEnd) {
                            int tag = bitReader.readBits(8);
                            int length = bitReader.readBits(8);
                            int descriptorEnd = bitReader.getBytePosition() + length;
                            // Tag 2 with protocol 3 supplies the base and tag 21 supplies the
                            // path; descriptors with other tags are passed over.
                            if (tag == 2) {
                                int protocol = bitReader.readBits(16);
                                bitReader.skipBits(8);
                                if (protocol == 3) {
                                    while (bitReader.getBytePosition() < descriptorEnd) {
                                        // Each base is an 8-bit length followed by that many ASCII
                                        // bytes; a later base in the same descriptor replaces an
                                        // earlier one.
                                        int baseLength = bitReader.readBits(8);
                                        Charset charset = StandardCharsets.US_ASCII;
                                        byte[] baseBytes = new byte[baseLength];
                                        bitReader.readBytes(baseLength, baseBytes);
                                        base = new String(baseBytes, charset);
                                        int extensionCount = bitReader.readBits(8);
                                        for (int extension = 0; extension < extensionCount; extension++) {
                                            bitReader.skipBytes(bitReader.readBits(8));
                                        }
                                    }
                                }
                            } else if (tag == 21) {
                                Charset charset = StandardCharsets.US_ASCII;
                                byte[] pathBytes = new byte[length];
                                bitReader.readBytes(length, pathBytes);
                                path = new String(pathBytes, charset);
                            }
                            // Jumping to the descriptor end skips any bytes the branch did not
                            // read, so unknown or partly read descriptors do not shift the parse.
                            bitReader.setPosition(descriptorEnd * 8);
                        }
                        bitReader.setPosition(loopEnd * 8);
                        // An entry missing either string is dropped; a base of "a/" and a path of
                        // "b.html" give "a/b.html".
                        if (base != null && path != null) {
                            String joined = base.concat(path);
                            arrayList.add(new ApplicationInfoEntry(joined, entryCode));
                        }
                    }
                    // An empty result is returned as null, not as an empty set.
                    if (!arrayList.isEmpty()) {
                        mediaSampleSet = new MediaSampleSet(arrayList);
                    }
                }
                return mediaSampleSet;
            }
            default: {
                Object defaults = BitReader2.DEFAULTS;
                byte[] array = byteBuffer.array();
                int limit = byteBuffer.limit();
                BitReader2 tokenReader = new BitReader2(limit, array);
                String firstText = tokenReader.readNullTerminatedString();
                firstText.getClass();
                String secondText = tokenReader.readNullTerminatedString();
                secondText.getClass();
                long firstValue = tokenReader.readUnsignedInt();
                long secondValue = tokenReader.readUnsignedInt();
                // The payload copies everything from the reader's position after the four fields
                // up to the buffer limit.
                byte[] payload = Arrays.copyOfRange(tokenReader.data, tokenReader.position, tokenReader.limit);
                MediaSampleEntry[] entries = {new EventMessageData(firstText, secondText, firstValue, secondValue, payload)};
                return new MediaSampleSet(entries);
            }
        }
    }
}
