/*
 * Bundles many unrelated callback roles into one object whose behavior depends on what target
 * holds. The constructors pick or accept target, sometimes mirroring it into store, and each
 * method that uses target casts it to the one type it needs, so a method works only when target
 * was built for that role and otherwise fails with a ClassCastException. The largest role drives a
 * Matroska/WebM parser. parseElement reacts to element starts by creating the current track or
 * chapter and by resetting cue, seek and block-group state. setLongElement and setStringElement
 * then fill those objects, and parseBlock reads binary payloads, including laced sample blocks.
 * Other roles apply scale and translate to a BindingStore's canvas, resolve a window-relative
 * offset, maintain a depth-sorted node set, write text sizes into a Parcel, pick a color in tiers
 * and pair pointer samples with the previous state of each pointer.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.SparseArray;
import android.widget.Magnifier;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.ReadWriteLock;

public class TaggedHolder implements OffsetResolver, ColorSource, ElementHandler, KeyCodec {

    /**
     * Set once by every constructor; the first constructor uses it to choose target, and toString
     * uses it to pick a branch.
     */
    public final int kind;
    /**
     * Shared by every role; its runtime type must match the cast each method makes. It stays null
     * after the (int, boolean) constructor.
     */
    public Object target;
    /** target under the name a draw transform's callers read its draw context by. */
    public Object store;

    /**
     * Kinds 13, 20 and 27 each get a dedicated target, and any other kind gets a
     * NodeProviderBridge wrapping this holder; store is left null here.
     */
    public TaggedHolder(int kind) {
        this.kind=kind;
        switch (kind){
            case 13->
                this.target=new SortedNodeSet(NodeComparators.DEPTH_ORDER);
            // The new disposer is entered right away: if it is not cancelled it is marked enabled
            // and completed, and if it already reports completed, ComposeErrors.raise is called
            // first.
            case 20-> {
                ObjectDisposer disposer = new ObjectDisposer();
                this.target = disposer;
                if (!disposer.cancelled) {
                    if (disposer.completed) {
                        ComposeErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    disposer.enabled = true;
                    disposer.completed = true;
                }
            }
            case 27->
                this.target=new LongKeyMap();
            default -> this.target = new NodeProviderBridge(this);
        }
    }

    /**
     * Kind 28 wraps a BindingStore; requireNonNull rejects null before target and store alias the
     * same object. The methods that cast to BindingStore (applyOffset, setPosition, setSize and
     * the key and cipher methods) work on holders built this way or through the (int, Object)
     * constructor with a BindingStore.
     */
    public TaggedHolder(BindingStore target) {
        this.kind=28;
        this.target = Objects.requireNonNull(target);
        this.store = target;
    }

    /**
     * Leaves target and store null, so only methods that don't touch target can be used.
     */
    public TaggedHolder(int kind,boolean test) {
        this.kind = kind;
    }

    /**
     * Accepts any target without a null check and stores it in both fields, so the caller decides
     * which role the holder plays.
     */
    public TaggedHolder(int kind,Object target) {
        this.kind = kind;
        this.target = target;
        this.store = target;
    }

    public void onEvent(EventDispatcher p0) {

    }

    @Override
    public String toString() {
        // Only kind 13 delegates to the node set's own text; every other kind uses Object's
        // identity form.
        return switch (kind) {
            case 13->((SortedNodeSet) this.target).toString();
            default->super.toString();
        };
    }

    /**
     * Rejects null, then forwards the response to the BindingStore target's removeCredential.
     */
    public void registerCallback(ApiResponse apiResponse) {
        Objects.requireNonNull(apiResponse);
        ((BindingStore)this.target).removeCredential(apiResponse);
    }

    /**
     * The attached check runs before removal; the return value is whatever SortedNodeSet.remove
     * reports.
     */
    public boolean removeNode(ApplierNode applierNode) {
        if (!applierNode.isAttached()) {
            StateErrors.raise("DepthSortedSet.remove called on an unattached node");
        }

        return ((SortedNodeSet) this.target).remove(applierNode);
    }

    /**
     * Scales about a pivot: the canvas is translated to the pivot, scaled, then translated back,
     * and this order makes the pivot itself the fixed point. For example, pivot (10, 20) with
     * scale 2 leaves (10, 20) in place and maps (15, 20) to (20, 20).
     */
    public void applyOffset(float scaleX, float scaleY, long pivot) {
        CanvasWriter cw = ((BindingStore)this.target).getListener();
        // pivot packs x in the high 32 bits and y in the low 32 bits as raw float bits, so each
        // half is reinterpreted with intBitsToFloat and not converted numerically.
        cw.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
        cw.scale(scaleX, scaleY);
        cw.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
    }

    /**
     * Runs when an element with the given id starts; contentPosition and contentSize are used only
     * for the segment case. The requireNonNull on extractorOutput makes every element start fail
     * until the parser has an output.
     */
    public void parseElement(int id, long contentPosition, long contentSize) throws ParseException {
        MatroskaParser parser = (MatroskaParser) target;
        Objects.requireNonNull(parser.extractorOutput);
        switch(id) {
            // Clears title and language on the chapter returned by assertInChapter, so the string
            // cases 133 and 17276 set them afresh.
            case 128:
                parser.assertInChapter(id).title = null;
                parser.assertInChapter(id).language = null;
                break;
            // Resets the per-group reference flag and discard padding; setLongElement sets them
            // again, with 251 setting the flag and 30114 the padding.
            case 160:
                parser.blockHasReferenceBlock = false;
                parser.blockGroupDiscardPadding = 0L;
                break;
            case 174: {
                // Starts a new track with defaults: -1 for fields that later elements may fill,
                // and concrete fallbacks such as channel count 1, sample rate 8000, luminances
                // 1000 and 200, default flag true and language "eng".
                MatroskaTrack track = new MatroskaTrack();
                track.width = -1;
                track.height = -1;
                track.bitsPerChannel = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionPoseYaw = 0.0F;
                track.projectionPosePitch = 0.0F;
                track.projectionPoseRoll = 0.0F;
                track.projectionData = null;
                track.stereoMode = -1;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1.0F;
                track.primaryRChromaticityY = -1.0F;
                track.primaryGChromaticityX = -1.0F;
                track.primaryGChromaticityY = -1.0F;
                track.primaryBChromaticityX = -1.0F;
                track.primaryBChromaticityY = -1.0F;
                track.whitePointChromaticityX = -1.0F;
                track.whitePointChromaticityY = -1.0F;
                track.maxMasteringLuminance = -1.0F;
                track.minMasteringLuminance = -1.0F;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.pcmEncoding = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0L;
                track.seekPreRollNs = 0L;
                track.hasColorInfo = false;
                track.flagDefault = true;
                track.language = "eng";
                // The new track replaces currentTrack, which the track-field setters in
                // setLongElement, setStringElement and parseBlock all write to.
                parser.currentTrack = track;
                // isWebm comes from the DocType string (case 17026 of setStringElement), so a
                // track takes the container flavor in effect when it starts.
                track.isWebm = parser.isWebm;
                break;
            }
            case 182: {
                ChapterInfo chapter = new ChapterInfo();
                // Both times start at Long.MIN_VALUE + 1 until setLongElement cases 145 and 146
                // fill them.
                chapter.timeStart = -9223372036854775807L;
                chapter.timeEnd = -9223372036854775807L;
                parser.currentChapter = chapter;
                break;
            }
            case 183:
                // Cue state is touched only before the seek map is sent, and cue elements are
                // ignored afterwards. The three fields reset to -1 because setLongElement cases
                // 240 and 241 write only while their field is still -1, so the first value in each
                // cue point wins.
                if (!parser.sentSeekMap) {
                    parser.assertInCues(id);
                    parser.cueTrackNumber = -1;
                    parser.cueClusterPosition = -1L;
                    parser.cueRelativePosition = -1L;
                }
                break;
            case 187:
                if (!parser.sentSeekMap) {
                    parser.assertInCues(id);
                    // Stays at Long.MIN_VALUE + 1 until setLongElement case 179 scales a time into
                    // it.
                    parser.cueTimeUs = -9223372036854775807L;
                }
                break;
            case 19899:
                // Reset to -1 here; parseBlock case 21419 fills the id and setLongElement case
                // 21420 fills the position.
                parser.seekEntryId = -1;
                parser.seekEntryPosition = -1L;
                break;
            case 20533:
                parser.assertInTrackEntry(id);
                parser.currentTrack.hasContentEncryption = true;
                break;
            case 408125543:
                // Records where the segment's content starts. A second segment at a different
                // position throws, while the same position seen again is accepted.
                if (parser.segmentContentPosition != -1L && parser.segmentContentPosition != contentPosition) {
                    throw ParseException.create(null, "Multiple Segment elements not supported");
                }

                // setLongElement case 21420 adds this position to make seek entry positions
                // absolute.
                parser.segmentContentPosition = contentPosition;
                parser.segmentContentSize = contentSize;
                break;
            case 475249515:
                if (!parser.sentSeekMap) {
                    parser.seenCues = true;
                }
                break;
            case 524531317:
                // On a cluster start, a seek is flagged as pending when a cluster seek position
                // exists and has not been done yet.
                if (parser.clusterSeekPosition != -1L && !parser.clusterSeekDone) {
                    parser.clusterSeekPending = true;
                }

                // The first cluster decides the seek map. If cue seeking is enabled and the cue
                // position is known, seekForCues is set and the map is deferred. Otherwise a
                // SeekMapWrapper for durationUs is sent, and sentSeekMap becomes true, which
                // freezes all later cue handling.
                if (!parser.sentSeekMap) {
                    if (parser.seekForCuesEnabled && parser.cuesContentPosition != -1L) {
                        parser.seekForCues = true;
                        break;
                    }

                    parser.extractorOutput.seekMap(new SeekMapWrapper(parser.durationUs));
                    parser.sentSeekMap = true;
                }
                break;
        }
    }

    /**
     * Handles string-valued elements; ids not listed fall through the switch with no effect.
     */
    public void setStringElement(String str, int id) throws ParseException {
        MatroskaParser parser = (MatroskaParser) target;
        switch(id) {
            case 17026:
                // Only two DocTypes pass: "webm" sets isWebm true, "matroska" sets it false, and
                // anything else throws.
                if (!"webm".equals(str) && !"matroska".equals(str)) {
                    throw ParseException.create(null, "DocType " + str + " not supported");
                }

                parser.isWebm = "webm".equals(str);
                break;
            case 21358:
                parser.assertInTrackEntry(id);
                parser.currentTrack.name = str;
                break;
            case 2274716:
                parser.assertInTrackEntry(id);
                parser.currentTrack.language = str;
                break;
            case 134:
                parser.assertInTrackEntry(id);
                parser.currentTrack.codecId = str;
                break;
            case 133:
                // Cases 133 and 17276 write to the current chapter rather than the track.
                parser.assertInChapter(id).title = str;
                break;
            case 17276:
                parser.assertInChapter(id).language = str;
        }

    }

    /** applyOffset under the draw transform's name: scales about the pivot. */
    public void scale(float scaleX, float scaleY, long pivot) {
        applyOffset(scaleX, scaleY, pivot);
    }

    /** setPosition under the draw transform's name. */
    public void translate(float dx, float dy) {
        setPosition(dx, dy);
    }

    /**
     * Translates the BindingStore's canvas listener directly, with no pivot involved, unlike
     * applyOffset.
     */
    public void setPosition(float dx, float dy) {
        ((BindingStore)this.target).getListener().translate(dx, dy);
    }

    @Override
    public long resolveOffset(IntRect rd, long windowSize, LayoutDirection ld, long otherOffsets) {
        long offset = ((PackedOffset)((ValueState)this.target).getValue()).packed;
        int alignment = ComposeLayout.alignWithin(rd.left + (int) (offset >> 32), (int) (otherOffsets >> 32), (int) (windowSize >> 32), ld == LayoutDirection.Ltr);
        int offset2 = ComposeLayout.alignWithin(rd.top + (int) (offset & 0xFFFFFFFFL), (int) (otherOffsets & 0xFFFFFFFFL), (int) (windowSize & 0xFFFFFFFFL), true);
        // Masking y stops a negative y from filling the high 32 bits with ones; for example, y =
        // -1 becomes 0x00000000FFFFFFFF before x is ORed in above it.
        return offset2 & 0xFFFFFFFFL | (long) alignment << 32;
    }

    @Override
    public void cipherInto(byte[] message, ApiResponse first,ApiResponse second) {
        // Only message and first are null-checked; second is passed to the BindingStore as it is.
        Objects.requireNonNull(message);
        Objects.requireNonNull(first);
        ((BindingStore)this.target).cipherInto(message,first,second);
    }

    /**
     * Always returns null, whatever the id.
     */
    public NodeInfoCompat getTrack(int trackId) {
        return null;
    }

    public void addListener(EventDispatcher eventDispatcher) {

    }

    /**
     * Adds without the attached check that the ApplierNode overload makes.
     */
    public void addNode(yq0 node) {
        ((SortedNodeSet) this.target).add(node);
    }

    public void addNode(ApplierNode applierNode) {
        // Same attached check as removeNode, run before the add.
        if (!applierNode.isAttached()) {
            StateErrors.raise("DepthSortedSet.add called on an unattached node");
        }

        ((SortedNodeSet) this.target).add(applierNode);
    }

    @Override
    public byte[] exportKey(ApiResponse publicKey) {
        Objects.requireNonNull(publicKey);
        // Delegates to the BindingStore target after rejecting null.
        return ((BindingStore)this.target).exportKey(publicKey);
    }

    @Override
    public byte[] getSecret() {
        return ((BindingStore)this.target).getSecret();
    }

    @Override
    public long getDuration() {
        ThemedNode sp = (ThemedNode)target;
        long spanCount = sp.colorSource.currentColor();
        if (spanCount != 16L) {
            return spanCount;
        } else {
            RippleConfiguration cfg = (RippleConfiguration) Delays.currentValueOf(sp, Defaults3.RIPPLE_STYLE);
            if (cfg != null) {
                long dr = cfg.color;
                if (dr != 16L) {
                    return dr;
                }
            }

            return ((ColorValue)Delays.currentValueOf(sp, ColorLocals.CONTENT_COLOR)).value;
        }
    }

    public void onSessionEvent(int id, NodeInfoCompat info, String key, Bundle extras) {

    }

    public NodeInfoCompat findTrack(int trackIndex) {
        return null;
    }

    /**
     * Reads a binary element of size bytes. Ids 161 and 163 are sample blocks handled in stages on
     * parser.blockState: 0 reads the track number, 1 reads the header and lacing sizes, and 2
     * writes samples. The state lives in parser fields, so on a later call each stage is skipped
     * once its state has moved on.
     */
    public void parseBlock(int id, int size, ExtractorInput input) throws ParseException {
        MatroskaParser parser = (MatroskaParser) target;

        VarIntDecoder decoder = parser.varintReader;
        SparseArray tracks = parser.tracks;
        BitReader2 seekIdBytes = parser.seekEntryIdBytes;
        // scratch collects the block header bytes across readScratch calls, which read up to a
        // given total length.
        BitReader2 scratch = parser.scratch;

        if (id == 161 || id == 163) {
            if (parser.blockState == 0) {
                // Reads the track number as a varint of at most 8 bytes. lastLength records how
                // many bytes it took, and that count is subtracted from size in every later size
                // calculation.
                parser.blockTrackNumber = (int) decoder.readUnsignedVarint(input, false, true, 8);
                parser.blockTrackNumberLength = decoder.lastLength;
                parser.blockDurationUs = -9223372036854775807L;
                parser.blockState = 1;
                // Clearing scratch lets the header build up from offset 0.
                scratch.reset(0);
            }

            MatroskaTrack track = (MatroskaTrack) tracks.get(parser.blockTrackNumber);
            // A block for an unknown track is skipped whole, minus the track-number bytes already
            // read, and the state goes back to 0.
            if (track == null) {
                input.skipFully(size - parser.blockTrackNumberLength);
                parser.blockState = 0;
                return;
            }

            Objects.requireNonNull(track.output);
            if (parser.blockState == 1) {
                // Three header bytes: two for the relative timecode and one of flags, whose bits 1
                // and 2 select lacing.
                parser.readScratch(input, 3);
                // For example, flags 0x02 give lacing 1, 0x04 give 2, and 0x06 give 3.
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    parser.blockSampleCount = 1;
                    // The sizes array is reused across blocks and only grows, at least doubling,
                    // so it can be longer than blockSampleCount.
                    int[] sizes = parser.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    parser.blockSampleSizes = sizes;
                    // Unlaced: the one sample is everything after the track number and the 3
                    // header bytes; for example, size 100 with a 1-byte track number gives 96.
                    sizes[0] = size - parser.blockTrackNumberLength - 3;
                } else {
                    parser.readScratch(input, 4);
                    // The fourth byte holds the sample count minus one, so 0xFF means 256 samples.
                    int sampleCount = (scratch.data[3] & 0xFF) + 1;
                    parser.blockSampleCount = sampleCount;
                    int[] sizes = parser.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    parser.blockSampleSizes = sizes;
                    if (lacing == 2) {
                        // All laced samples share the same size.
                        int count = parser.blockSampleCount;
                        // For example, size 205, a 1-byte track number and 4 samples give (205 - 1
                        // - 4) / 4 = 50 each, and integer division drops any remainder.
                        Arrays.fill(sizes, 0, count, (size - parser.blockTrackNumberLength - 4) / count);
                    } else if (lacing == 1) {
                        // Each size is a run of bytes summed until one is below 255.
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        // headerSize counts the header bytes in scratch, and each size byte
                        // extends the read by one. For example, bytes 255 then 10 give a size of
                        // 265 and move headerSize on by 2.
                        for (; sampleIndex < parser.blockSampleCount - 1; sampleIndex++) {
                            sizes[sampleIndex] = 0;
                            int value;
                            do {
                                int next = headerSize + 1;
                                parser.readScratch(input, next);
                                value = scratch.data[headerSize] & 0xFF;
                                parser.blockSampleSizes[sampleIndex] += value;
                                headerSize = next;
                            } while (value == 255);
                            totalSize += parser.blockSampleSizes[sampleIndex];
                        }

                        // The last sample takes what the block has left after the header and the
                        // other sizes; for example, size 400, a 1-byte track number, headerSize 7
                        // and other sizes totalling 265 give 127.
                        sizes[parser.blockSampleCount - 1] = size - parser.blockTrackNumberLength - headerSize - totalSize;
                    } else {
                        // Lacing 0 was handled above, so 3 is the only other value accepted here.
                        if (lacing != 3) {
                            throw ParseException.create(null, "Unexpected lacing value: " + lacing);
                        }

                        // The first size is a varint, the following ones are signed varint differences.
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        for (; sampleIndex < parser.blockSampleCount - 1; sampleIndex++) {
                            sizes[sampleIndex] = 0;
                            int readPosition = headerSize + 1;
                            parser.readScratch(input, readPosition);
                            // A zero leading byte has no length marker bit, so the varint's length
                            // cannot be found.
                            if (scratch.data[headerSize] == 0) {
                                throw ParseException.create(null, "No valid varint length mask found");
                            }

                            long readValue = 0L;
                            int end = readPosition;
                            // The first set bit from the top gives the length, with bit index b
                            // meaning b extra bytes; the marker bit is masked off, and then each
                            // extra byte is shifted in.
                            for (int bit = 0; bit < 8; bit++) {
                                int varLengthMask = 1 << 7 - bit;
                                if ((scratch.data[headerSize] & varLengthMask) != 0) {
                                    end = readPosition + bit;
                                    parser.readScratch(input, end);
                                    readValue = ~varLengthMask & (scratch.data[headerSize] & 0xFF);
                                    for (; readPosition < end; readPosition++) {
                                        readValue = readValue << 8 | scratch.data[readPosition] & 0xFF;
                                    }

                                    if (sampleIndex > 0) {
                                        // Each value after the first is a signed difference stored
                                        // with a bias of 2^(7b+6) - 1; for example, one byte 0xBC
                                        // (b = 0) gives 60 - 63 = -3.
                                        readValue -= (1L << bit * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                            }

                            // The decoded value must fit an int before it becomes a sample size.
                            if (readValue < -2147483648L || readValue > 2147483647L) {
                                throw ParseException.create(null, "EBML lacing sample size out of range.");
                            }

                            int sampleSize = (int) readValue;
                            int[] blockSizes = parser.blockSampleSizes;
                            if (sampleIndex != 0) {
                                // Each later size is the previous size plus the difference; for
                                // example, a first size of 500 followed by -3 gives 497.
                                sampleSize += blockSizes[sampleIndex - 1];
                            }
                            blockSizes[sampleIndex] = sampleSize;
                            totalSize += sampleSize;
                            // Moves past this varint so the next one starts after it.
                            headerSize = end;
                        }

                        sizes[parser.blockSampleCount - 1] = size - parser.blockTrackNumberLength - headerSize - totalSize;
                    }
                }

                // The timecode is a signed big-endian 16-bit value: data[0] keeps its sign and
                // data[1] is masked, so bytes 0xFF, 0xFE give -2. It is scaled and then added to
                // the cluster time set by setLongElement case 231.
                int timecode = scratch.data[0] << 8 | scratch.data[1] & 255;
                parser.blockTimeUs = parser.scaleTimecodeToUs(timecode) + parser.clusterTimecodeUs;
                // Flags become 1 for every block of a track whose type is 1, and for a 163 block
                // whose top flag bit is set; all other blocks get 0.
                parser.blockFlags = track.type == 1 || id == 163 && (scratch.data[2] & 128) == 128 ? 1 : 0;
                parser.blockState = 2;
                parser.blockSampleIndex = 0;
            }

            if (id == 163) {
                // For 163, every sample is written and committed now, with sample n offset by n
                // times the default duration converted from ns to µs; for example, index 2 at
                // 20,000,000 ns adds 40,000 µs.
                while(parser.blockSampleIndex < parser.blockSampleCount) {
                    int sampleSize = parser.writeSampleData(input, track, parser.blockSampleSizes[parser.blockSampleIndex], false);
                    parser.commitSampleToOutput(track, parser.blockTimeUs + (long)(parser.blockSampleIndex * track.defaultSampleDurationNs / 1000), parser.blockFlags, sampleSize, 0);
                    ++parser.blockSampleIndex;
                }

                // Returning to 0 makes the next block start by reading a fresh track number.
                parser.blockState = 0;
            } else {
                // For 161, samples are only written and their returned sizes stored back, with no
                // commit here. blockState stays 2, which is the state case 165 requires.
                while(parser.blockSampleIndex < parser.blockSampleCount) {
                    int[] sizes = parser.blockSampleSizes;
                    int index = parser.blockSampleIndex;
                    sizes[index] = parser.writeSampleData(input, track, sizes[index], true);
                    parser.blockSampleIndex++;
                }
            }
        } else {
            MatroskaTrack t;
            switch(id) {
                case 165:
                    // Extra block data is read only while blockState is 2, and returning here
                    // leaves input untouched.
                    if (parser.blockState != 2) {
                        return;
                    }

                    t = (MatroskaTrack) tracks.get(parser.blockTrackNumber);
                    BitReader2 reader = parser.blockAdditionalData;
                    // The data is kept only when the id set by setLongElement case 238 is 4 and
                    // the codec is V_VP9; otherwise its bytes are skipped.
                    if (parser.blockAdditionalId == 4 && "V_VP9".equals(t.codecId)) {
                        reader.reset(size);
                        input.readFully(reader.data, 0, size);
                    } else {
                        input.skipFully(size);
                    }

                    return;
                case 16877:
                    parser.assertInTrackEntry(id);
                    t = parser.currentTrack;
                    int codecPrivateType = t.blockAddIdType;
                    // The bytes are read only when blockAddIdType, set by setLongElement case
                    // 16871, is one of the two listed values; otherwise they are skipped.
                    if (codecPrivateType != 1685485123 && codecPrivateType != 1685480259) {
                        input.skipFully(size);
                    } else {
                        t.dolbyVisionConfigBytes = new byte[size];
                        input.readFully(t.dolbyVisionConfigBytes, 0, size);
                    }

                    return;
                case 16981:
                    parser.assertInTrackEntry(id);
                    parser.currentTrack.sampleStrippedBytes = new byte[size];
                    input.readFully(parser.currentTrack.sampleStrippedBytes, 0, size);
                   return;
                case 18402:
                    // The key id is read before the track check and then wrapped in an
                    // EncryptionInfo with mode 1.
                    byte[] aesKeyId = new byte[size];
                    input.readFully(aesKeyId, 0, size);
                    parser.assertInTrackEntry(id);
                    parser.currentTrack.encryptionInfo = new EncryptionInfo(1, 0, 0, aesKeyId);
                    return;
                case 21419:
                    // Seek ids of up to 4 bytes are written right-aligned at offset 4 - size in
                    // the zeroed buffer, so readUnsignedInt gives their numeric value; for
                    // example, 2 bytes 0x12 0x34 give 0x1234.
                    if (size < 0 || size > 4) {
                        throw ParseException.create(null, "SeekID size " + size + " not supported");
                    }
                    Arrays.fill(seekIdBytes.data, (byte)0);
                    input.readFully(seekIdBytes.data, 4 - size, size);
                    seekIdBytes.setPosition(0);
                    parser.seekEntryId = (int)seekIdBytes.readUnsignedInt();
                    return;
                case 25506:
                    parser.assertInTrackEntry(id);
                    parser.currentTrack.codecPrivate = new byte[size];
                    input.readFully(parser.currentTrack.codecPrivate, 0, size);
                    return;
                case 30322:
                    parser.assertInTrackEntry(id);
                    parser.currentTrack.projectionData = new byte[size];
                    input.readFully(parser.currentTrack.projectionData, 0, size);
                    return;
            }

            // Any other binary id is rejected.
            throw ParseException.create(null, "Unexpected id: " + id);
        }
    }

    /**
     * Only the cast and getClass run, so this throws unless target is a non-null FrameScheduler
     * and does nothing else.
     */
    public void release(){
        ((FrameScheduler)this.target).getClass();
    }

    public void writeByte2(byte num) {
        ((Parcel)target).writeByte(num);
    }

    public void writeFloat2(float num) {
        ((Parcel) target).writeFloat(num);
    }

    /**
     * Writes a text size into the Parcel as a type byte, then the float value unless the type
     * matches 0. Types matching 0, 1 << 32 and 2 << 32 map to bytes 0, 1 and 2; for example, the
     * second type writes byte 1 and then the float.
     */
    public void writeLong(long sp) {
        long type = TextSize.getType(sp);
        byte value;
        if (TextSizeType.matches(type, 0L)) {
            value = 0;
        } else if (TextSizeType.matches(type, 4294967296L)) {
            value = 1;
        } else if (TextSizeType.matches(type, 8589934592L)) {
            value = 2;
        } else {
            value = 0;
        }

        this.writeByte2(value);
        if (!TextSizeType.matches(TextSize.getType(sp), 0L)) {
            this.writeFloat2(TextSize.getValue(sp));
        }

    }

    public FormatDescriptor createFormat() {
        return null;
    }

    public DrmSessionImpl getChunk() {
        // Throws ClassCastException when target is not a DrmSessionImpl.
        return (DrmSessionImpl)target;
    }

    /**
     * Returns an immediate true value when the registry's state is already 1. Otherwise it creates
     * an observable false state and wraps it in a StateCallback. Under the write lock, the state
     * is checked again, closing the gap after the unlocked getState check: the callback is queued
     * unless the state is 1 or 2 by then, in which case it is dispatched at once.
     */
    public ValueState createFuture() {
        InitRegistry instance = InitRegistry.getInstance();
        if (instance.getState() == 1) {
            return new ImmediateValue(true);
        }
        ObservableState state = CharClass.stateOf(Boolean.FALSE);
        StateCallback callback = new StateCallback(state,this);
        ((ReadWriteLock) instance.lock).writeLock().lock();
        try {
            if (instance.state != 1 && instance.state != 2) {
                instance.callbacks.add(callback);
            } else {
                Handler handler = instance.handler;
                int loadState = instance.state;
                // Dispatch goes through the registry's handler, carrying the state seen under the
                // lock, so the callback runs after posting rather than inside the lock.
                List list = Arrays.asList(new StateCallback[]{callback});
                handler.post(new CallbackDispatch(list, loadState, null));
            }
        } finally {
            ((ReadWriteLock) instance.lock).writeLock().unlock();
        }
        return state;
    }

    public UUID getUuid() {
        return UuidConstants.DEFAULT_UUID;
    }

    public long getSize() {
        Magnifier obj = (Magnifier) target;
        // Packs the Magnifier's integer width high and height low, and the mask stops a negative
        // height from spreading into the width half; for example, 200 x 100 gives (200 << 32) |
        // 100.
        return (((long)obj.getWidth()) << 32) | (obj.getHeight() & 0x00000000FFFFFFFFL);
    }

    public int getTrackType() {
        return 1;
    }

    /**
     * Shrinks the layer by insets, taking left plus right from the width and top plus bottom from
     * the height, then translates the canvas by left and top. For example, a 100 x 50 layer with
     * insets 10, 5, 10, 5 becomes 80 x 40, drawn from (10, 5).
     */
    public void setSize(float left, float top, float right, float bottom) {
        BindingStore layer = (BindingStore) target;
        CanvasWriter cw = layer.getListener();
        // The layer's size is packed as float bits, unlike the integer halves of getSize in this
        // class.
        float width = Float.intBitsToFloat((int) (layer.getSize() >> 32)) - (right+left);
        float height = Float.intBitsToFloat((int) (layer.getSize() & 0xFFFFFFFFL)) - (bottom+top);
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0x00000000FFFFFFFFL);
        // The >= 0 test also fails for NaN, so negative or NaN sizes reach ArgumentErrors.raise.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) >= 0.0f)) {
            ArgumentErrors.raise("Width and height must be greater than or equal to zero");
        }
        layer.setSize(size);
        cw.translate(left, top);
    }

    /**
     * Handles unsigned-integer elements, and the default branch ignores unknown ids. Some ids only
     * check the value and throw ParseException for unsupported ones; the rest write into the
     * parser, the current track or the current chapter.
     */
    public void setLongElement(int id, long longValue) throws ParseException {
        MatroskaParser parser = (MatroskaParser) target;
        switch(id) {
            case 136:
                parser.assertInTrackEntry(id);
                // Only exactly 1 counts as true.
                parser.currentTrack.flagDefault = longValue == 1L;
                break;
            case 137:
                parser.assertInChapter(id).trackNumber = longValue;
                break;
            case 145:
                parser.assertInChapter(id).timeStart = longValue;
                break;
            case 146:
                parser.assertInChapter(id).timeEnd = longValue;
                break;
            case 240:
                // First value wins: it is written only while the field is still -1 from the reset
                // in parseElement case 183.
                if (!parser.sentSeekMap) {
                    parser.assertInCues(id);
                    if (parser.cueRelativePosition == -1L) {
                        parser.cueRelativePosition = longValue;
                    }
                }
                break;
            case 241:
                if (!parser.sentSeekMap) {
                    parser.assertInCues(id);
                    if (parser.cueClusterPosition == -1L) {
                        parser.cueClusterPosition = longValue;
                    }
                }
                break;
            case 20529:
                if (longValue != 0L) {
                    throw ParseException.create(null, "ContentEncodingOrder " + longValue + " not supported");
                }
                break;
            case 20530:
                if (longValue != 1L) {
                    throw ParseException.create(null, "ContentEncodingScope " + longValue + " not supported");
                }
                break;
            case 29636:
                parser.assertInChapter(id).uid = longValue;
                break;
            case 29637:
                parser.assertInTrackEntry(id);
                parser.currentTrack.uid = longValue;
                break;
            case 131: {
                // Maps the container's type codes to internal ones: 1 to 2, 2 to 1, 17 to 3, 33 to
                // 5, and anything else to -1.
                int type = (int)longValue;
                parser.assertInTrackEntry(id);
                int trackType;
                switch(type) {
                    case 1:
                        trackType = 2;
                        break;
                    case 2:
                        trackType = 1;
                        break;
                    case 17:
                        trackType = 3;
                        break;
                    case 33:
                        trackType = 5;
                        break;
                    default:
                        trackType = -1;
                }

                parser.currentTrack.type = trackType;
                break;
            }
            case 152:
                parser.assertInChapter(id).hidden = longValue == 1L;
                break;
            case 155:
                parser.blockDurationUs = parser.scaleTimecodeToUs(longValue);
                break;
            case 159:
                parser.assertInTrackEntry(id);
                parser.currentTrack.channelCount = (int)longValue;
                break;
            case 176:
                parser.assertInTrackEntry(id);
                parser.currentTrack.width = (int)longValue;
                break;
            case 179:
                if (!parser.sentSeekMap) {
                    parser.assertInCues(id);
                    parser.cueTimeUs = parser.scaleTimecodeToUs(longValue);
                }
                break;
            case 186:
                parser.assertInTrackEntry(id);
                parser.currentTrack.height = (int)longValue;
                break;
            case 215:
                parser.assertInTrackEntry(id);
                parser.currentTrack.number = (int)longValue;
                break;
            case 231:
                parser.clusterTimecodeUs = parser.scaleTimecodeToUs(longValue);
                break;
            case 238:
                parser.blockAdditionalId = (int)longValue;
                break;
            case 247:
                if (!parser.sentSeekMap) {
                    parser.assertInCues(id);
                    parser.cueTrackNumber = (int)longValue;
                }
                break;
            case 251:
                parser.blockHasReferenceBlock = true;
                break;
            case 16871:
                parser.assertInTrackEntry(id);
                parser.currentTrack.blockAddIdType = (int)longValue;
                break;
            case 16980:
                if (longValue != 3L) {
                    throw ParseException.create(null, "ContentCompAlgo " + longValue + " not supported");
                }
                break;
            case 17029:
                if (longValue < 1L || longValue > 2L) {
                    throw ParseException.create(null, "DocTypeReadVersion " + longValue + " not supported");
                }
                break;
            case 17143:
                if (longValue != 1L) {
                    throw ParseException.create(null, "EBMLReadVersion " + longValue + " not supported");
                }
                break;
            case 18401:
                if (longValue != 5L) {
                    throw ParseException.create(null, "ContentEncAlgo " + longValue + " not supported");
                }
                break;
            case 18408:
                if (longValue != 1L) {
                    throw ParseException.create(null, "AESSettingsCipherMode " + longValue + " not supported");
                }
                break;
            case 21420:
                // Made absolute by adding the segment start recorded in parseElement case
                // 408125543.
                parser.seekEntryPosition = longValue + parser.segmentContentPosition;
                break;
            case 21432: {
                int packedValue = (int)longValue;
                parser.assertInTrackEntry(id);
                // Only 0, 1, 3 and 15 change stereoMode, to 0, 2, 1 and 3; other values keep the
                // -1 set when the track started.
                switch(packedValue) {
                    case 0:
                        parser.currentTrack.stereoMode = 0;
                        break;
                    case 1:
                        parser.currentTrack.stereoMode = 2;
                        break;
                    case 3:
                        parser.currentTrack.stereoMode = 1;
                        break;
                    case 15:
                        parser.currentTrack.stereoMode = 3;
                }
                break;
            }
            case 21680:
                parser.assertInTrackEntry(id);
                parser.currentTrack.displayWidth = (int)longValue;
                break;
            case 21682:
                parser.assertInTrackEntry(id);
                parser.currentTrack.displayUnit = (int)longValue;
                break;
            case 21690:
                parser.assertInTrackEntry(id);
                parser.currentTrack.displayHeight = (int)longValue;
                break;
            case 21930:
                parser.assertInTrackEntry(id);
                parser.currentTrack.flagForced = longValue == 1L;
                break;
            case 21938:
                parser.assertInTrackEntry(id);
                parser.currentTrack.bitsPerChannel = (int)longValue;
                break;
            case 21945: {
                parser.assertInTrackEntry(id);
                int packedValue = (int)longValue;
                // 1 becomes 2 and 2 becomes 1, while other values keep the -1 default.
                switch(packedValue) {
                    case 1:
                        parser.currentTrack.colorRange = 2;
                        break;
                    case 2:
                        parser.currentTrack.colorRange = 1;
                }
                break;
            }
            case 21946: {
                parser.assertInTrackEntry(id);
                int transfer = ColorInfoMapper.toColorTransfer((int)longValue);
                // A -1 from the mapper leaves colorTransfer unchanged; the colorSpace case below
                // works the same way.
                if (transfer != -1) {
                    parser.currentTrack.colorTransfer = transfer;
                }
                break;
            }
            case 21947: {
                parser.assertInTrackEntry(id);
                int colorSpace = ColorInfoMapper.toColorSpace((int)longValue);
                if (colorSpace != -1) {
                    parser.currentTrack.colorSpace = colorSpace;
                }
                break;
            }
            case 21948:
                parser.assertInTrackEntry(id);
                parser.currentTrack.maxContentLuminance = (int)longValue;
                break;
            case 21949:
                parser.assertInTrackEntry(id);
                parser.currentTrack.maxFrameAverageLuminance = (int)longValue;
                break;
            case 21998:
                parser.assertInTrackEntry(id);
                parser.currentTrack.maxBlockAdditionId = (int)longValue;
                break;
            case 22186:
                parser.assertInTrackEntry(id);
                parser.currentTrack.codecDelayNs = longValue;
                break;
            case 22203:
                parser.assertInTrackEntry(id);
                parser.currentTrack.seekPreRollNs = longValue;
                break;
            case 25188:
                parser.assertInTrackEntry(id);
                parser.currentTrack.audioBitDepth = (int)longValue;
                break;
            case 30114:
                parser.blockGroupDiscardPadding = longValue;
                break;
            case 30321: {
                parser.assertInTrackEntry(id);
                int packedValue = (int)longValue;
                // Values 0 to 3 are copied, and others keep the -1 default.
                switch(packedValue) {
                    case 0:
                        parser.currentTrack.projectionType = 0;
                        break;
                    case 1:
                        parser.currentTrack.projectionType = 1;
                        break;
                    case 2:
                        parser.currentTrack.projectionType = 2;
                        break;
                    case 3:
                        parser.currentTrack.projectionType = 3;
                }
                break;
            }
            case 2352003:
                parser.assertInTrackEntry(id);
                // Cast to int; parseBlock spaces the samples of one 163 block by this duration.
                parser.currentTrack.defaultSampleDurationNs = (int)longValue;
                break;
            case 2807729:
                parser.timecodeScale = longValue;
                break;
            default:
                break;
        }

    }

    /**
     * Logs the error, then posts a DispatchTask with code 8 to the dispatcher's handler; when
     * there is no handler the error is only logged.
     */
    public void onError(Exception exception) {
        LogUtil.log("MediaCodecAudioRenderer", "Audio sink error", exception);
        UpdateEventDispatcher eventDispatcher = ((AudioRenderer)this.target).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new DispatchTask(eventDispatcher, exception, 8));
        }
    }

    public boolean onCommand(int id, int action, Bundle arguments) {
        // Always returns false, whatever the arguments.
        return false;
    }

    /**
     * Pairs each current pointer sample with its previous state from target's map, keyed by
     * pointer id. A pointer found in the map uses its recorded uptime and down flag, with its
     * screen position converted by accuracy.toLocal. A pointer not in the map reuses its own
     * uptime and position, with previous-down false. The map then keeps only pointers that are
     * down, so a lifted pointer starts fresh next time.
     */
    public InternalPointerEvent remapTimestamps(RawPointerEvent holder, CoordinateMapper accuracy) {
        LongKeyMap timelines = (LongKeyMap) target;
        List tfd = (List) holder.items;
        LongKeyMap remapped = new LongKeyMap(tfd.size());
        for (int x = 0, n = tfd.size(); x < n; ++x) {
            PointerSample item = (PointerSample) tfd.get(x);
            // Binary search over the keys up to size, and a slot holding REMOVED counts as absent.
            int index = Arrays.binarySearch(timelines.keys, 0, timelines.size, item.id);
            Object found;
            if (index < 0 || (found = timelines.values[index]) == ComposeLayout.REMOVED) {
                found = null;
            }
            PointerSnapshot info = (PointerSnapshot) found;
            long start;
            long end;
            boolean isPartial;
            if (info == null) {
                start = item.uptime;
                end = item.position;
                isPartial = false;
            } else {
                start = info.uptime;
                isPartial = info.down;
                end = accuracy.toLocal(info.screenPosition);
            }

            remapped.put(item.id, new PointerChange(item.id, item.uptime, item.position, item.down, item.pressure, start, end, isPartial, item.pointerType, item.issuesEnterExit, item.historical, item.scrollDelta, item.originalEventPosition, item.classification));
            if (item.down) {
                // The screen position is stored rather than the local one, so a later call
                // converts it with the mapper it is given.
                timelines.put(item.id, new PointerSnapshot(item.uptime, item.screenPosition, item.down));
            } else {
                timelines.remove(item.id);
            }
        }

        return new InternalPointerEvent(remapped, holder);
    }
}
