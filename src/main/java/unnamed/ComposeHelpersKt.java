/*
 * Static helpers in four groups: DTS audio header parsing, composable UI functions for dialogs,
 * text, progress and cropping, numeric conversions (sRGB, L*, durations, bitmap configs), and
 * small collection and coroutine utilities. The DTS path starts at ViewBinding, which classifies
 * sync words with dtsSyncType, skips a leading frame sized by dtsFrameSize, and reads an HD header
 * through unpackDtsBuffer and parseDtsHdHeader. The composables share one scheme: build a dirty
 * mask from the caller's changed bits, let composer.S decide whether the body runs, cache values
 * in composer slots read with N() and stored with k0(), and register a restart block on the scope
 * returned by u(). Slots are read in call order, so each composable must make its N()/k0() pairs
 * in the same sequence on every composition. Static tables and shared instances are built once, in
 * the static initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function22;

import kotlin.jvm.functions.Function21;

import kotlin.jvm.functions.Function20;

import kotlin.jvm.functions.Function19;

import kotlin.jvm.functions.Function18;

import kotlin.jvm.functions.Function17;

import kotlin.jvm.functions.Function16;

import kotlin.jvm.functions.Function15;

import kotlin.jvm.functions.Function14;

import kotlin.jvm.functions.Function13;

import kotlin.jvm.functions.Function12;

import kotlin.jvm.functions.Function11;

import kotlin.jvm.functions.Function10;

import kotlin.jvm.functions.Function9;

import kotlin.jvm.functions.Function8;

import kotlin.jvm.functions.Function7;

import kotlin.jvm.functions.Function6;

import kotlin.jvm.functions.Function5;

import kotlin.jvm.functions.Function4;

import kotlin.Function;

import com.pethesya.link.MainActivity;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.markers.KMutableMap;

import kotlin.jvm.internal.markers.KMappedMarker;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.LruCache;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.pethesya.link.android.R;

import java.math.RoundingMode;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract and never instantiated here; every member is static, and the tables below are shared by
 * all callers.
 */
public abstract class ComposeHelpersKt {

    /**
     * DualActionSheet uses this value as onRelease when bit 8 of its defaults mask is set, and
     * ActionRow passes it explicitly, so both paths end up with the same release callback.
     */
    public static final a1 cachePool = new a1(9);
    /**
     * A 3×3 float matrix stored as three rows of three.
     */
    public static final float[][] xyzToCam16Rgb = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    /**
     * A 3×3 float matrix stored as three rows of three.
     */
    public static final float[][] cam16RgbToXyz = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * argbFromLstar multiplies its relative X, Y and Z by these three values; because Y is 100, a
     * relative Y of 0.1842 becomes 18.42.
     */
    public static final float[] whitePointD65 = {95.047F, 100.0F, 108.883F};
    /**
     * A 3×3 float matrix stored as three rows of three.
     */
    public static final float[][] srgbToXyz = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final ComposableLambda2 sharedCache;
    public static final int[] channelCountTable;
    public static final int[] coreSampleRates;
    public static final int[] bitrateTable;
    public static final int[] sampleRates;
    public static final int[] vlcBits5To12;
    public static final int[] vlcBits6To15;
    public static final int[] vlcBits2To8;
    public static final int[] vlcBits9To16;
    public static final int[] vlcBits5To12Second;
    public static final zc3 illuminantC;
    public static final zc3 illuminantD50;
    public static final zc3 illuminantD60;
    public static final zc3 illuminantD65;
    public static final float[] whitePointD50;
    public static final gj0 emptyWrapper;
    public static final gi1 sharedHandler;
    public static final xq sharedListener;
    public static final Object lock;
    public static final IntRect zeroBounds;

    static {
        // The u9 block is created once and wrapped in the shared ComposableLambda2 on the next
        // line.
        u9 content = new u9(15);
        // The second argument is false, where rememberComposableLambda passes true;
        // rememberComposableLambda invalidates recorded scopes only when that flag (field j) is
        // set.
        sharedCache = new ComposableLambda2(641200809, false, content);
        // Sixteen entries, so any 4-bit code indexes it without going out of range.
        channelCountTable = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
        // Sixteen entries; indices 0, 4, 5, 9, 10, 14 and 15 hold -1 rather than a rate, so a
        // caller must check for -1 before using a value.
        coreSampleRates = new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
        // Twenty-nine entries, so a code of 29 or more is out of range.
        bitrateTable = new int[]{64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048,
                2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
        // Sixteen entries: parseDtsHdHeader indexes this table with a 4-bit field, so every
        // possible index is in range.
        sampleRates = new int[]{8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000,
                96000, 192000, 384000};
        // Width tables for readVlcValue: entry k is the number of bits read after k leading true
        // flags, and the entries before k set the offset added to the result.
        vlcBits5To12 = new int[]{5, 8, 10, 12};
        vlcBits6To15 = new int[]{6, 9, 12, 15};
        vlcBits2To8 = new int[]{2, 4, 6, 8};
        vlcBits9To16 = new int[]{9, 11, 13, 16};
        // Holds the same four widths as vlcBits5To12 but as a separate array, so writing into one
        // does not change the other.
        vlcBits5To12Second = new int[]{5, 8, 10, 12};
        // Each zc3 holds a pair of floats, one pair per named illuminant.
        illuminantC = new zc3(0.31006F, 0.31616F);
        illuminantD50 = new zc3(0.34567F, 0.3585F);
        illuminantD60 = new zc3(0.32168F, 0.33767F);
        illuminantD65 = new zc3(0.31271F, 0.32902F);
        // A second white point written relative to Y = 1.0, where whitePointD65 is relative to Y =
        // 100.
        whitePointD50 = new float[]{0.964212F, 1.0F, 0.825188F};
        emptyWrapper = new gj0(new ge1(0, (byte) 0));
        sharedHandler = new gi1(23);
        sharedListener = new xq(2);
        // A bare Object used only as a monitor; it carries no state of its own.
        lock = new Object();
        // An all-zero IntRect shared by callers that need empty bounds.
        zeroBounds = new IntRect(0, 0, 0, 0);
    }

    /**
     * Returns a BitReader over a frame rearranged into the layout parseDtsHdHeader reads. If the
     * first byte is 127, 100, 64 or 113, the reader wraps the caller's array directly, with no
     * copy. Any other first byte leads to a private copy, so the byte swapping and 14-bit
     * repacking below never change the caller's bytes.
     */
    public static BitReader unpackDtsBuffer(byte[] bArr) {
        byte b2 = bArr[0];
        if (b2 != Byte.MAX_VALUE && b2 != 100 && b2 != 64 && b2 != 113) {
            // The copy is the working buffer for both the swap and the repack; both run on it in
            // place.
            byte[] bArrCopyOf = Arrays.copyOf(bArr, bArr.length);
            byte b3 = bArrCopyOf[0];
            // Little-endian streams: swap each pair of bytes
            if (b3 == -2 || b3 == -1 || b3 == 37 || b3 == -14 || b3 == -24) {
                int i = 0;
                // The bound is length - 1, so an odd trailing byte is left where it is: for length
                // 5, pairs (0,1) and (2,3) are swapped and byte 4 is untouched.
                while (i < bArrCopyOf.length - 1) {
                    byte b4 = bArrCopyOf[i];
                    bArrCopyOf[i] = bArrCopyOf[i + 1];
                    bArrCopyOf[i + 1] = b4;
                    i += 2;
                }
            }
            // Target and source read the same array, and the repack writes into it in place. This
            // is safe because target moves 14 bits for every 16 that source reads: after word n,
            // source stands at bit 16(n+1), while target has written only bits 14n to 14n+13.
            BitReader target = new BitReader(bArrCopyOf.length, bArrCopyOf);
            // 14-bit streams: pack every 14 payload bits of each 16-bit word together
            if (bArrCopyOf[0] == 31) {
                BitReader source = new BitReader(bArrCopyOf.length, bArrCopyOf);
                while (source.b() >= 16) {
                    // Drops the top two bits of each 16-bit word; the next 14 bits are the payload
                    // moved to target.
                    source.o(2);
                    int value = source.g(14) & 16383;
                    // iMin is the number of payload bits that still fit in the current target
                    // byte. With bitOffset 6, it is 2; 12 bits remain, so one full byte is written
                    // and then 4 more bits.
                    int iMin = Math.min(8 - target.bitOffset, 14);
                    int bitOffset = target.bitOffset;
                    int shift = 8 - bitOffset - iMin;
                    byte[] data = target.data;
                    int byteOffset = target.byteOffset;
                    // The mask keeps the bitOffset high bits already written and the low shift
                    // bits below the span, and clears only the span. With bitOffset 6 and shift 0:
                    // 0xFF00 >> 6 = 0x3FC, whose low byte 0xFC keeps the top six bits.
                    data[byteOffset] = (byte) (((65280 >> bitOffset) | ((1 << shift) - 1)) & data[byteOffset]);
                    int remaining = 14 - iMin;
                    // Puts the top iMin bits of the 14-bit value into the cleared span of the
                    // current byte.
                    data[byteOffset] = (byte) (data[byteOffset] | ((value >>> remaining) << shift));
                    int index = byteOffset + 1;
                    // iMin is between 1 and 8, so remaining starts between 6 and 13; this loop
                    // writes whole bytes until at most 8 bits are left.
                    while (remaining > 8) {
                        data[index] = (byte) (value >>> (remaining - 8));
                        remaining -= 8;
                        index++;
                    }
                    int lowShift = 8 - remaining;
                    // The last 1 to 8 bits go into the top of the next byte, and that byte's lower
                    // bits are kept.
                    data[index] = (byte) (((value & ((1 << remaining) - 1)) << lowShift) | (data[index] & ((1 << lowShift) - 1)));
                    // The writes above go straight into data, so target's position is moved
                    // forward by the 14 bits written before the next word.
                    target.o(14);
                    target.a();
                }
            }
            target.k(bArrCopyOf.length, bArrCopyOf);
            return target;
        }
        return new BitReader(bArr.length, bArr);
    }

    /**
     * Reads the frame-size field and returns it plus one, in bytes. The byte positions depend on
     * the first byte; the two 14-bit layouts (first byte -1 or 31) are scaled by 16/14. Example: a
     * field value of 1023 gives 1024 bytes, and in a 14-bit layout 1024 × 16 / 14 = 1170 after
     * integer division.
     */
    public static int dtsFrameSize(byte[] bArr) {
        int lowBits;
        int midBits;
        int highBits;
        boolean is14Bit = false;
        byte b = bArr[0];
        if (b != -2) {
            if (b != -1) {
                if (b != 31) {
                    // Default layout: the two high bits come from byte 5, eight middle bits from
                    // byte 6, and four low bits from the top nibble of byte 7.
                    lowBits = (bArr[7] & 240) >> 4;
                    midBits = (bArr[6] & 255) << 4;
                    highBits = bArr[5] & 3;
                } else {
                    // First byte 31: the field sits one byte later, and the low four bits are bits
                    // 2 to 5 of byte 8, because each 16-bit word carries only 14 payload bits.
                    lowBits = (bArr[8] & 60) >> 2;
                    midBits = (bArr[7] & 255) << 4;
                    highBits = bArr[6] & 3;
                    is14Bit = true;
                }
            } else {
                // First byte -1: bytes 6 and 7 are swapped relative to the 31 case, and the low
                // bits come from byte 9.
                lowBits = (bArr[9] & 60) >> 2;
                midBits = (bArr[6] & 255) << 4;
                highBits = bArr[7] & 3;
                is14Bit = true;
            }
        } else {
            // First byte -2: byte pairs are swapped relative to the default layout, so the middle
            // bits come from byte 7, the high bits from byte 4, and the low nibble from byte 6.
            lowBits = (bArr[6] & 240) >> 4;
            midBits = (bArr[7] & 255) << 4;
            highBits = bArr[4] & 3;
        }
        // Combines the fields into one value, high 2 bits, middle 8 and low 4, then adds one.
        // Example: high 1, middle byte 0x10 and low 0 give 4096 + 256 + 0 + 1 = 4353.
        int frameSize = (lowBits | midBits | (highBits << 12)) + 1;
        return is14Bit ? (frameSize * 16) / 14 : frameSize;
    }

    /**
     * Sorts a 32-bit word into one of four groups, each with two or four accepted values, and
     * returns 0 for anything else. ViewBinding steps over a group-1 frame and requires group 2
     * before it reads an HD header.
     */
    public static int dtsSyncType(int i) {
        return (i == 2147385345 || i == -25230976 || i == 536864768 || i == -14745368) ? 1 : (i == 1683496997 || i == 622876772) ? 2 : (i == 1078008818 || i == -233094848) ? 3 : (i == 1908687592 || i == -398277519) ? 4 : 0;
    }

    /**
     * Reads an HD extension header into a j50 holding MIME type, channel count, sample rate, frame
     * size and duration. It throws ParseException when there are several presentations or assets,
     * or an unknown coding mode or clock code. When the static-fields flag is clear, the header
     * yields only the frame size.
     */
    public static j50 parseDtsHdHeader(byte[] bArr) throws ParseException {
        BitReader bits = unpackDtsBuffer(bArr);
        // These 40 bits match the 42 that ViewBinding skips to reach the size flag: 40 here plus
        // the two extension-index bits read next.
        bits.o(40);
        int extensionIndex = bits.g(2);
        int sizeBits;
        int headerBits;
        // A clear flag selects an 8-bit header field and a 16-bit size field; a set flag selects
        // 12 and 20.
        if (!bits.f()) {
            sizeBits = 16;
            headerBits = 8;
        } else {
            sizeBits = 20;
            headerBits = 12;
        }
        bits.o(headerBits);
        // Adds one, so a size field of 0 gives a frame size of 1.
        int frameSize = bits.g(sizeBits) + 1;
        boolean hasStaticFields = bits.f();
        int clockCode;
        int frameDuration;
        boolean hasMixMetadata;
        int[] channelCounts;
        if (hasStaticFields) {
            clockCode = bits.g(2);
            // Duration in 512-sample units: a field of 3 gives (3 + 1) × 512 = 2048 samples.
            frameDuration = (bits.g(3) + 1) * 512;
            if (bits.f()) {
                bits.o(36);
            }
            int presentations = bits.g(3) + 1;
            int assets = bits.g(3) + 1;
            // Only one presentation with one asset is parsed; any other combination stops parsing
            // with a ParseException.
            if (presentations != 1 || assets != 1) {
                throw ParseException.b("Multiple audio presentations or assets not supported");
            }
            // The mask has one bit per extension, extensionIndex + 1 bits in all, and each set bit
            // skips 8 bits. For index 2 and mask 0b101, 16 bits are skipped.
            int extensionCount = extensionIndex + 1;
            int extensionMask = bits.g(extensionCount);
            for (int k = 0; k < extensionCount; k++) {
                if (((extensionMask >> k) & 1) == 1) {
                    bits.o(8);
                }
            }
            hasMixMetadata = bits.f();
            if (hasMixMetadata) {
                bits.o(2);
                // The mask width is 4, 8, 12 or 16 bits, from (field + 1) × 4.
                int maskBits = (bits.g(2) + 1) << 2;
                int configCount = bits.g(2) + 1;
                channelCounts = new int[configCount];
                for (int k = 0; k < configCount; k++) {
                    // These per-configuration channel counts are kept for the mix-metadata skip
                    // further down.
                    channelCounts[k] = countSetChannelBits(bits.g(maskBits));
                }
            } else {
                channelCounts = null;
            }
        } else {
            // Without static fields, no rates, layouts or mix metadata are read, and the later
            // sections fall back to fixed values.
            hasMixMetadata = false;
            frameDuration = 0;
            clockCode = -1;
            channelCounts = null;
        }
        bits.o(sizeBits);
        bits.o(12);
        int channelCount;
        String mimeType;
        int sampleRate;
        if (hasStaticFields) {
            if (bits.f()) {
                bits.o(4);
            }
            if (bits.f()) {
                bits.o(24);
            }
            if (bits.f()) {
                bits.p(bits.g(10) + 1);
            }
            bits.o(5);
            // The 4-bit index always falls within the sixteen-entry sampleRates table.
            sampleRate = sampleRates[bits.g(4)];
            // Channel count ranges from 1 to 256.
            channelCount = bits.g(8) + 1;
            boolean stereoFlag;
            boolean surroundFlag;
            if (bits.f()) {
                // The stereo flag is read only for more than 2 channels, and the surround flag
                // only for more than 6; otherwise no bit is consumed and the flag is false.
                if (channelCount > 2) {
                    stereoFlag = bits.f();
                } else {
                    stereoFlag = false;
                }
                surroundFlag = channelCount > 6 ? bits.f() : false;
                int maskBits;
                if (bits.f()) {
                    maskBits = (bits.g(2) + 1) << 2;
                    bits.o(maskBits);
                } else {
                    maskBits = 0;
                }
                // Up to seven masks, since the count is 3 bits; with maskBits 0 each mask read is
                // empty.
                int maskCount = bits.g(3);
                int[] masks = new int[maskCount];
                for (int k = 0; k < maskCount; k++) {
                    masks[k] = bits.g(maskBits);
                }
                for (int k = 0; k < maskCount; k++) {
                    int channels = countSetChannelBits(masks[k]);
                    int coefficientBits = bits.g(5) + 1;
                    for (int c = 0; c < channels; c++) {
                        // For each channel, reads a coefficientBits-wide value and skips 5 bits
                        // per set bit: a value of 0b1011 has three set bits and skips 15.
                        bits.o(Integer.bitCount(bits.g(coefficientBits)) * 5);
                    }
                }
            } else {
                bits.o(3);
                stereoFlag = false;
                surroundFlag = false;
            }
            boolean hasGain = bits.f();
            if (hasGain) {
                bits.o(8);
            }
            if (bits.f()) {
                bits.o(5);
            }
            // The extra 8 bits are present only when both the gain flag and the stereo flag are
            // set.
            if (hasGain && stereoFlag) {
                bits.o(8);
            }
            // hasMixMetadata comes first so the read of bits.f() and the use of channelCounts
            // happen only when channelCounts was assigned an array above.
            if (hasMixMetadata && bits.f()) {
                bits.o(7);
                if (bits.g(2) < 3) {
                    bits.o(3);
                } else {
                    bits.o(8);
                }
                boolean perChannel = bits.f();
                int length = channelCounts.length;
                for (int k = 0; k < length; k++) {
                    int count = channelCounts[k];
                    if (perChannel) {
                        bits.o(count * 6);
                    } else {
                        bits.o(6);
                    }
                }
                // Lists the channel layouts to skip. For 8 channels with both flags it holds {8,
                // 6, 2} with layoutCount 3. Stereo or surround entries appear only if their flags
                // were read as set above.
                int[] layouts = new int[3];
                layouts[0] = channelCount;
                int layoutCount;
                if (surroundFlag) {
                    layouts[1] = 6;
                    layoutCount = 2;
                } else {
                    layoutCount = 1;
                }
                if (stereoFlag) {
                    layouts[layoutCount] = 2;
                    layoutCount++;
                }
                int length2 = channelCounts.length;
                for (int k = 0; k < length2; k++) {
                    int count = channelCounts[k];
                    for (int n = 0; n < layoutCount; n++) {
                        int layout = layouts[n];
                        for (int c = 0; c < layout; c++) {
                            // For every configuration, layout and channel, reads a value as wide
                            // as that configuration's channel count and skips 6 bits per set bit.
                            bits.o(Integer.bitCount(bits.g(count)) * 6);
                        }
                    }
                }
            }
            // Coding mode 0 reads a 12-bit field whose 256 bit selects the lbr profile; mode 1
            // keeps plain HD; mode 2 selects lbr; any other mode throws.
            int codingMode = bits.g(2);
            mimeType = "audio/vnd.dts.hd";
            if (codingMode != 0) {
                if (codingMode != 1) {
                    if (codingMode != 2) {
                        throw ParseException.a(null, "Unsupported coding mode in DTS HD header: " + codingMode);
                    }
                    mimeType = "audio/vnd.dts.hd;profile=lbr";
                }
            } else if ((bits.g(12) & 256) != 0) {
                mimeType = "audio/vnd.dts.hd;profile=lbr";
            }
        } else {
            sampleRate = -2147483647;
            mimeType = null;
            channelCount = -1;
        }
        long durationUs;
        if (hasStaticFields) {
            int clockRate;
            // Clock codes 0, 1 and 2 select 32000, 44100 and 48000; code 3 throws.
            if (clockCode == 0) {
                clockRate = 32000;
            } else if (clockCode == 1) {
                clockRate = 44100;
            } else if (clockCode == 2) {
                clockRate = 48000;
            } else {
                throw ParseException.a(null, "Unsupported reference clock code in DTS HD header: " + clockCode);
            }
            // Duration in microseconds, rounded down: 2048 samples at 48000 gives 2048 × 1,000,000
            // / 48000 = 42666.
            durationUs = g93.I((long) frameDuration, 1000000L, (long) clockRate, RoundingMode.DOWN);
        } else {
            durationUs = -9223372036854775807L;
        }
        // ViewBinding reads only field a, the MIME type, from this result.
        return new j50(mimeType, channelCount, sampleRate, frameSize, durationUs);
    }

    /**
     * Adds a weight of 1 or 2 for each of the low 16 mask bits and ignores higher bits. Bits 0, 3,
     * 4, 7, 8, 12 and 14 add 1; the rest add 2. Example: 0x7 gives 1 + 2 + 2 = 5, and 0x3F gives
     * 9.
     */
    public static int countSetChannelBits(int i) {
        int count;
        if ((i & 1) != 0) {
            count = 1;
        } else {
            count = 0;
        }
        if ((i & 2) != 0) {
            count += 2;
        }
        if ((i & 4) != 0) {
            count += 2;
        }
        if ((i & 8) != 0) {
            count++;
        }
        if ((i & 16) != 0) {
            count++;
        }
        if ((i & 32) != 0) {
            count += 2;
        }
        if ((i & 64) != 0) {
            count += 2;
        }
        if ((i & 128) != 0) {
            count++;
        }
        if ((i & 256) != 0) {
            count++;
        }
        if ((i & 512) != 0) {
            count += 2;
        }
        if ((i & 1024) != 0) {
            count += 2;
        }
        if ((i & 2048) != 0) {
            count += 2;
        }
        if ((i & 4096) != 0) {
            count++;
        }
        if ((i & 8192) != 0) {
            count += 2;
        }
        if ((i & 16384) != 0) {
            count++;
        }
        return (i & 32768) != 0 ? count + 2 : count;
    }

    /**
     * Reads a variable-length value. Up to three leading true flags choose an index into the
     * four-entry width table. The widths at the lower indices add 1 << width each as an offset,
     * and iArr[index] bits are then read and added. With vlcBits2To8, flags true then false give
     * index 1 and offset 4; four bits are read, so the result is 4 to 19.
     */
    public static int readVlcValue(BitReader bits, int[] iArr) {
        int i = 0;
        int index = 0;
        // The loop stops at the first false flag or after three true ones, so index stays between
        // 0 and 3, within the table.
        for (int k = 0; k < 3 && bits.f(); k++) {
            index++;
        }
        int offset = 0;
        for (; i < index; i++) {
            offset += 1 << iArr[i];
        }
        return bits.g(iArr[index]) + offset;
    }

    /**
     * Kotlin's read-only map marker without the mutable marker is rejected through throwClassCast;
     * the throw null that follows never runs, because throwClassCast always throws. A null obj
     * casts to null and is returned as is. A failing cast passes through fo0.f0 with this class's
     * name before being rethrown.
     */
    public static Map asMutableMap(Object obj) {
        if ((obj instanceof KMappedMarker) && !(obj instanceof KMutableMap)) {
            throwClassCast(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            fo0.f0(e, ComposeHelpersKt.class.getName());
            throw e;
        }
    }

    /**
     * Always throws; a null obj produces the message "null cannot be cast to …".
     */
    public static void throwClassCast(Object obj, String type) {
        String strName = obj == null ? "null" : obj.getClass().getName();
        StringBuilder sb = new StringBuilder();
        sb.append(strName);
        sb.append(" cannot be cast to ");
        sb.append(type);
        ClassCastException classCastException = new ClassCastException(sb.toString());
        fo0.f0(classCastException, ComposeHelpersKt.class.getName());
        throw classCastException;
    }

    /**
     * Peeks up to length bytes and, if they hold a group-2 header, returns format with its MIME
     * type replaced by the one the header reports. Every failed check returns the format it was
     * given. If a group-1 frame comes first, it is stepped over, and the sync word after it is
     * checked instead.
     */
    public static Format ViewBinding(ExtractorInput input, int length, Format format) throws ParseException {
        String mimeType;
        BitReader2 zt = new BitReader2(length);
        // When the read fails, the format is returned unchanged and nothing is consumed from the
        // parse.
        boolean zM = input.m(zt.data, 0, length, true);
        if (!zM) {
            return format;
        }
        input.g();
        int syncWord = zt.i();
        if (dtsSyncType(syncWord) == 1) {
            // dtsFrameSize reads up to byte index 9, so ten bytes must remain.
            if (zt.a() < 10) {
                return format;
            }
            byte[] bArr = new byte[10];
            zt.k(bArr, 0, 10);
            int iDtsFrameSize = dtsFrameSize(bArr);
            // The frame must fit in the buffer with four more bytes for the next sync word;
            // otherwise the format is returned unchanged.
            if (iDtsFrameSize <= 0 || zt.limit < iDtsFrameSize + 4) {
                return format;
            }
            // Moves to offset iDtsFrameSize, the start of the following frame counted from the
            // start of the buffer.
            zt.M(iDtsFrameSize);
            syncWord = zt.i();
        }
        if (dtsSyncType(syncWord) != 2 || zt.a() < 7) {
            return format;
        }
        // The seven bytes are read and the position restored, so the full header read below starts
        // at the same place.
        int position = zt.position;
        byte[] bArr2 = new byte[7];
        zt.k(bArr2, 0, 7);
        zt.M(position);
        BitReader bits = unpackDtsBuffer(bArr2);
        // Skips 42 bits, the 40 that parseDtsHdHeader skips plus its two extension-index bits,
        // which puts the reader at the size-width flag.
        bits.o(42);
        // Same width rule as parseDtsHdHeader: 12 bits when the flag is set, 8 when clear, plus
        // one.
        int headerSize = bits.g(bits.f() ? 12 : 8) + 1;
        if (headerSize > 0 && zt.a() >= headerSize) {
            byte[] bArr3 = new byte[headerSize];
            zt.k(bArr3, 0, headerSize);
            mimeType = parseDtsHdHeader(bArr3).a;
            // A header without static fields gives a null MIME type, which falls back to the plain
            // HD type.
            if (mimeType == null) {
                mimeType = "audio/vnd.dts.hd";
            }
            // A new Format is built only when the MIME type differs; otherwise the same instance
            // is returned.
            if (!Objects.equals(format.sampleMimeType, mimeType)) {
                MediaFormatBuilder builder = format.a();
                builder.sampleMimeType = a21.j(mimeType);
                return new Format(builder);
            }
            return format;
        }
        return format;
    }

    /**
     * Hosts a view produced by factory as a composition node and attaches reset, update and
     * release callbacks as node updaters. Defaults bit 4 makes onReset null, which selects the
     * variant without a reset updater; bit 8 replaces onRelease with cachePool.
     */
    public static final void DualActionSheet(qe0 factory, ModifierChain modifier, qe0 onReset, qe0 onRelease, Function1 update, Composer composer, int changed, int defaults) {
        composer.c0(-180024211);
        int dirty;
        // changed holds three bits per parameter, starting at bit 1. A slot of 0 means unknown, so
        // the value is compared and 4 (changed) or 2 (same) is recorded; a non-zero slot is taken
        // from the caller as given.
        if ((changed & 6) == 0) {
            dirty = (composer.i(factory) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int resetDefault = defaults & 4;
        qe0 reset;
        if (resetDefault != 0) {
            // A defaulted parameter gets both slot bits (384) and is not compared.
            dirty |= 384;
            reset = onReset;
        } else if ((changed & 384) == 0) {
            reset = onReset;
            dirty |= composer.i(onReset) ? 256 : 128;
        } else {
            reset = onReset;
        }
        int releaseDefault = defaults & 8;
        qe0 release;
        if (releaseDefault != 0) {
            dirty |= 3072;
            release = onRelease;
        } else if ((changed & 3072) == 0) {
            release = onRelease;
            dirty |= composer.i(onRelease) ? 2048 : 1024;
        } else {
            release = onRelease;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(update) ? 16384 : 8192;
        }
        // 9362 is the "same" value 2, 16, 128, 1024 and 8192 in all five slots; 9363 also covers
        // bit 0. The body is skipped only when composer.S allows it, given that every slot reports
        // same.
        if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
            if (resetDefault != 0) {
                reset = null;
            }
            if (releaseDefault != 0) {
                release = cachePool;
            }
            int hashCode = Long.hashCode(composer.T);
            // Four modifier elements are appended to the caller's modifier before vw.W
            // materializes the chain for this node.
            ModifierChain materialized = vw.W(composer, modifier.c(vb0.a).c(tc0.a).c(vc0.a).c(qc0.a));
            Density density = (Density) composer.k(ls.h);
            LayoutDirection layoutDirection = (LayoutDirection) composer.k(ls.n);
            ApplierHandle locals = composer.m();
            tt0 lifecycleOwner = (tt0) composer.k(xv0.a);
            to2 savedStateOwner = (to2) composer.k(bw0.a);
            if (reset != null) {
                composer.b0(1313917368);
                // Passes only the factory's slot bits (dirty & 14), so rememberViewFactory can
                // tell whether factory changed.
                oe0 nodeFactory = rememberViewFactory(factory, composer, dirty & 14);
                composer.e0();
                // While composer.S is set, the node is created through nodeFactory; otherwise n0
                // is called on the existing node.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                applyCommonSlots(composer, materialized, hashCode, density, lifecycleOwner, savedStateOwner, layoutDirection, locals);
                // Reset, update and release updaters are set after the shared ones, in the same
                // order on every composition, as the slot scheme requires.
                lb.U(new u9(4), composer, reset);
                lb.U(new u9(5), composer, update);
                lb.U(new u9(6), composer, release);
                composer.r(true);
                composer.r(false);
            } else {
                composer.b0(1314774735);
                oe0 nodeFactory = rememberViewFactory(factory, composer, dirty & 14);
                // This variant opens a W group and sets composer.r before the node, and then
                // registers only update and release.
                composer.W(125, 1, null, null);
                composer.r = true;
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                applyCommonSlots(composer, materialized, hashCode, density, lifecycleOwner, savedStateOwner, layoutDirection, locals);
                lb.U(new u9(7), composer, update);
                lb.U(new u9(8), composer, release);
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.V();
        }
        // The restart block captures the resolved reset and release values and the original
        // changed and defaults masks.
        ScopeUpdateRecord wj2VarU = composer.u();
        if (wj2VarU != null) {
            wj2VarU.d = new v9(factory, modifier, reset, release, update, changed, defaults);
        }
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * Linearizes an 8-bit sRGB channel and scales it to 0–100. Example: 255 → 1.0 → 100; 10 →
     * 0.0392, which is at or below 0.04045, so it is divided by 12.92 to give 0.3035.
     */
    public static float srgbToLinearPercent(int i) {
        float f = i / 255.0f;
        if (f <= 0.04045f) {
            f /= 12.92f;
        } else {
            f = (float) Math.pow((0.055f + f) / 1.055f, 2.4000000953674316d);
        }
        return f * 100.0f;
    }

    /**
     * Connects onBack to a back-dispatcher owner while enabled, with enabled defaulting to true
     * when bit 1 of i2 is set. The owner is looked up in this order: local yv0.a, then local
     * zv0.a, then the view-tree tag walked up from the local view, then the Context wrapper chain.
     */
    public static final void NavigationBackHandler(boolean z, oe0 onBack, Composer composer, int i, int i2) {
        composer.c0(-361453782);
        int enabledDefault = i2 & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = i | 6;
        } else {
            dirty = (composer.h(z) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            if (enabledDefault != 0) {
                z = true;
            }
            Object owner = (sm1) composer.k(yv0.a);
            if (owner == null) {
                composer.b0(535274673);
                owner = (pp1) composer.k(zv0.a);
                if (owner == null) {
                    composer.b0(1208426157);
                    View view = (View) composer.k(n5.f);
                    // view.getClass() throws NullPointerException when the local holds no view, so
                    // the null check in the loop only ends the walk once the parents run out.
                    view.getClass();
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        pp1 tagOwner = tag instanceof pp1 ? (pp1) tag : null;
                        if (tagOwner != null) {
                            owner = tagOwner;
                            break;
                        }
                        // kg0.x yields the parent; a parent that is not a View ends the walk with
                        // no owner.
                        ViewParent viewParentX = kg0.x(view);
                        view = viewParentX instanceof View ? (View) viewParentX : null;
                    }
                } else {
                    composer.b0(1208423708);
                }
                composer.r(false);
                if (owner == null) {
                    composer.b0(1208428160);
                    Context context = (Context) composer.k(n5.b);
                    while (true) {
                        // Unwraps ContextWrappers until one is a pp1. A context that is not a
                        // ContextWrapper gives null, even if it is itself a pp1.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof pp1)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (pp1) context;
                        break;
                    }
                } else {
                    composer.b0(1208423789);
                }
                composer.r(false);
            } else {
                composer.b0(535271790);
            }
            composer.r(false);
            // With no owner from any source, the message goes to jx.i and the body returns early.
            if (owner == null) {
                jx.i("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The holder is rebuilt only when the owner changes; both owner kinds are read as
            // MainActivity to reach its dispatcher in field B.
            boolean zG = composer.g(owner);
            Object objN = composer.N();
            EmptyMarker empty = ComposerConstants.a;
            if (zG || objN == empty) {
                sm1 navigationOwner = owner instanceof sm1 ? (sm1) owner : null;
                NavigationDispatcher navigationDispatcher = navigationOwner != null
                        ? ((np1) ((BackPressDispatcher) ((MainActivity) navigationOwner).B.getValue()).b.getValue()).c : null;
                pp1 backOwner = owner instanceof pp1 ? (pp1) owner : null;
                objN = new DispatcherHolder(navigationDispatcher, backOwner != null ? (BackPressDispatcher) ((MainActivity) backOwner).B.getValue() : null);
                composer.k0(objN);
            }
            DispatcherHolder sfVar = (DispatcherHolder) objN;
            long j = composer.T;
            // The handler is keyed by the holder and the composite key T, so each call site keeps
            // its own handler.
            boolean zF = composer.g(sfVar) | composer.f(j);
            Object objN2 = composer.N();
            if (zF || objN2 == empty) {
                yq created = new yq(new BackHandlerInfo(j, owner));
                objN2 = created;
                created.c = new w2(15);
                composer.k0(objN2);
            }
            yq yqVar = (yq) objN2;
            composer.b0(-585307852);
            // (dirty & 112) == 32 is true when the onBack slot says changed, so the lambda passed
            // to K is rebuilt with the new callback.
            boolean zI = composer.i(yqVar) | (dirty & 112) == 32;
            Object objN3 = composer.N();
            if (zI || objN3 == empty) {
                objN3 = new LambdaDispatcher(4, yqVar, onBack);
                composer.k0(objN3);
            }
            zf3.K((Function0) objN3, composer);
            Boolean enabled = z;
            boolean zI2 = composer.i(yqVar);
            int enabledBits = dirty & 14;
            // enabledBits == 4 means the enabled slot changed; the switch function is then rebuilt
            // with the new value.
            boolean z3 = zI2 | enabledBits == 4;
            Object objN4 = composer.N();
            if (z3 || objN4 == empty) {
                objN4 = new SwitchFunction(yqVar, z, 0);
                composer.k0(objN4);
            }
            uh0.a(enabled, yqVar, null, (Function1) objN4, composer, enabledBits);
            boolean zI3 = composer.i(sfVar) | composer.i(yqVar);
            Object objN5 = composer.N();
            if (zI3 || objN5 == empty) {
                objN5 = new DispatchLambda(5, sfVar, yqVar);
                composer.k0(objN5);
            }
            // The registration effect is keyed by the holder and the handler, so it rebinds when
            // either of them is replaced.
            zf3.j(sfVar, yqVar, (Function1) objN5, composer);
            composer.r(false);
        } else {
            composer.V();
        }
        ScopeUpdateRecord wj2VarU = composer.u();
        if (wj2VarU != null) {
            // The restart block receives z, which is set to true here when enabled was defaulted.
            wj2VarU.d = new ComposeInvoker(z, onBack, i, i2);
        }
    }

    /**
     * Shows the avatar preview dialog with button and body content lambdas. Confirming is allowed
     * only when z is false and c42Var.c is false.
     */
    public static final void AvatarPreviewDialog(final c42 c42Var, final boolean z, final qe0 qe, final oe0 onDismiss, final oe0 onConfirm, final oe0 onCancel, Composer composer, final int i) {
        c42Var.getClass();
        qe.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        composer.c0(1852376844);
        // Each slot is compared and recorded on every call; bits from i are ORed in, not used to
        // skip comparisons.
        int i2 = i | (composer.i(c42Var) ? 4 : 2) | (composer.h(z) ? 32 : 16) | (composer.i(qe) ? 256 : 128) | (composer.i(onDismiss) ? 2048 : 1024) | (composer.i(onConfirm) ? 16384 : 8192) | (composer.i(onCancel) ? 131072 : 65536);
        boolean canConfirm = false;
        if (composer.S(i2 & 1, (74899 & i2) != 74898)) {
            NativeProductEnvironment sc1Var = (NativeProductEnvironment) composer.k(TextStyles.ThemeLocal);
            if (!z && !c42Var.c) {
                canConfirm = true;
            }
            // (i2 >> 6) & 112 moves the onDismiss slot into rc1.a's second slot, 2048 >> 6 = 32.
            // 0x30c00006 marks slots 0, 7 and 9 (title, the literal true, and the first lambda) as
            // static. 380 defaults parameters 2 to 6 and 8.
            rc1.a("\u8c03\u6574\u5934\u50cf", onDismiss, null, 0.0f, null, null, false, true, 0.0f, rememberComposableLambda(2105535375, new ub1(canConfirm, onConfirm, c42Var, onCancel), composer), rememberComposableLambda(-150277631, new o71(sc1Var, c42Var, canConfirm, qe, z), composer), composer, ((i2 >> 6) & 112) | 0x30c00006, 380);
        } else {
            composer.V();
        }
        ScopeUpdateRecord wj2VarU = composer.u();
        if (wj2VarU != null) {
            wj2VarU.d = new p71(c42Var, z, qe, onDismiss, onConfirm, onCancel, i);
        }
    }

    /**
     * Shows str in a ScalingTextView hosted through DualActionSheet inside a box. Semantics come
     * from str and z, and TextViewStyler restyles the view when any styling argument changes. Two
     * changed masks are used, i4 for the first ten parameters and i5 for the last three.
     */
    public static final void AvatarSection(String str, ModifierChain modifier, float f, int i, long j, float f2, int i2, LanguageTag uu0Var, boolean z, boolean z2, int i3, float f3, String str2, Composer composer, int i4, int i5) {
        str.getClass();
        modifier.getClass();
        composer.c0(813168913);
        int i7;
        if ((i4 & 6) == 0) {
            i7 = (composer.g(str) ? 4 : 2) | i4;
        } else {
            i7 = i4;
        }
        if ((i4 & 48) == 0) {
            i7 |= composer.g(modifier) ? 32 : 16;
        }
        if ((i4 & 384) == 0) {
            i7 |= composer.d(f) ? 256 : 128;
        }
        if ((i4 & 3072) == 0) {
            i7 |= composer.e(i) ? 2048 : 1024;
        }
        if ((i4 & 24576) == 0) {
            i7 |= composer.f(j) ? 16384 : 8192;
        }
        if ((196608 & i4) == 0) {
            i7 |= composer.d(f2) ? 131072 : 65536;
        }
        if ((1572864 & i4) == 0) {
            i7 |= composer.e(i2) ? 1048576 : 524288;
        }
        if ((i4 & 12582912) == 0) {
            // uu0Var is compared by ordinal, with null mapped to -1, so a null language and a real
            // one are told apart.
            i7 |= composer.e(uu0Var == null ? -1 : uu0Var.ordinal()) ? 8388608 : 4194304;
        }
        if ((100663296 & i4) == 0) {
            i7 |= composer.h(z) ? 67108864 : 33554432;
        }
        if ((805306368 & i4) == 0) {
            i7 |= composer.h(z2) ? 536870912 : 268435456;
        }
        int i8;
        if ((i5 & 6) == 0) {
            i8 = i5 | (composer.e(i3) ? 4 : 2);
        } else {
            i8 = i5;
        }
        if ((i5 & 48) == 0) {
            i8 |= composer.d(f3) ? 32 : 16;
        }
        int i9 = (i5 & 384) == 0 ? i8 | (composer.g(str2) ? 256 : 128) : i8;
        // 306783378 is the "same" value in all ten slots of i7, and 146 the same in all three
        // slots of i9; the body is skipped only when both masks are all "same".
        if (composer.S(i7 & 1, (306783379 & i7) != 306783378 || (i9 & 147) != 146)) {
            NativeProductEnvironment sc1Var = (NativeProductEnvironment) composer.k(TextStyles.ThemeLocal);
            Density density = (Density) composer.k(ls.h);
            Object objN = composer.N();
            EmptyMarker empty = ComposerConstants.a;
            // The one-element holder is stored once, and factory, modifier block and updater all
            // read the view through it, so they work on the same ScalingTextView.
            if (objN == empty) {
                ScalingTextView[] holder = new ScalingTextView[1];
                composer.k0(holder);
                objN = holder;
            }
            ScalingTextView[] de1VarArr = (ScalingTextView[]) objN;
            int i10 = i7 & 14;
            // i10 == 4 means str changed; the 67108864 bit means z changed.
            boolean semanticsChanged = i10 == 4 | (100663296 & i7) == 67108864;
            Object objN2 = composer.N();
            if (semanticsChanged || objN2 == empty) {
                objN2 = new SwitchFunction(str, z, 2);
                composer.k0(objN2);
            }
            ModifierChain modifierChainA = wr2.a(modifier, (Function1) objN2);
            // A box measure policy with the alignment p2.k; the node setup that follows uses the
            // same updater order as applyCommonSlots.
            MeasurePolicy zy0VarD = ji.d(p2.k, true);
            int iHashCode = Long.hashCode(composer.T);
            ApplierHandle cv1VarM = composer.m();
            ModifierChain modifierChainC2 = vw.W(composer, modifierChainA);
            kr.c.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(yq0.a0);
            } else {
                composer.n0();
            }
            lb.U(p2.F, composer, zy0VarD);
            lb.U(p2.E, composer, cv1VarM);
            lb.U(p2.G, composer, Integer.valueOf(iHashCode));
            lb.R(composer);
            lb.U(p2.D, composer, modifierChainC2);
            boolean zI = composer.i(de1VarArr);
            Object objN3 = composer.N();
            if (zI || objN3 == empty) {
                objN3 = new a81(4, de1VarArr);
                composer.k0(objN3);
            }
            qe0 factory = (qe0) objN3;
            boolean zI2 = composer.i(de1VarArr);
            int i16 = i9 & 896;
            boolean z4 = zI2 | i16 == 256;
            Object objN4 = composer.N();
            if (z4 || objN4 == empty) {
                objN4 = new UiBlock(6, de1VarArr, str2);
                composer.k0(objN4);
            }
            Function3 ff0Var = (Function3) objN4;
            ModifierChain modifierChainI = u2.D(ModifierCompanion.a, ff0Var);
            Object objN5 = composer.N();
            if (objN5 == empty) {
                // onReset is created once and never rebuilt, which is why 384 below marks its slot
                // as static for DualActionSheet.
                objN5 = new ActionHandler(21);
                composer.k0(objN5);
            }
            qe0 onReset = (qe0) objN5;
            // Compares every styling argument's slot, plus the theme, density and holder, so any
            // change produces a new TextViewStyler.
            boolean z5 = composer.i(de1VarArr) | composer.i(sc1Var) | composer.g(density) | i10 == 4 | (i7 & 896) == 256 | (i7 & 7168) == 2048
                    | (57344 & i7) == 16384 | (458752 & i7) == 131072 | (3670016 & i7) == 1048576
                    | (29360128 & i7) == 8388608 | (i7 & 1879048192) == 536870912 | (i9 & 14) == 4 | (i9 & 112) == 32
                    | i16 == 256;
            Object objN6 = composer.N();
            if (z5 || objN6 == empty) {
                TextViewStyler he1Var = new TextViewStyler(de1VarArr, sc1Var, density, str, f, i, j, f2, i2, uu0Var, z2, i3, f3, str2);
                composer.k0(he1Var);
                objN6 = he1Var;
            }
            // 384 sets both bits of the onReset slot, so DualActionSheet does not compare it;
            // defaults 8 replaces the null release with cachePool.
            DualActionSheet(factory, modifierChainI, onReset, null, (Function1) objN6, composer, 384, 8);
            composer.r(true);
        } else {
            composer.V();
        }
        ScopeUpdateRecord wj2VarU = composer.u();
        if (wj2VarU != null) {
            wj2VarU.d = new ee1(str, modifier, f, i, j, f2, i2, uu0Var, z, z2, i3, f3, str2, i4, i5);
        }
    }

    /**
     * Hosts factory's view with no reset callback and cachePool as the release callback.
     */
    public static final void ActionRow(final qe0 factory, final ModifierChain modifier, qe0 update, Composer composer, int i) {
        composer.c0(-1783766393);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.i(factory) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(update) ? 256 : 128;
        }
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            // Factory and modifier slot bits pass through unchanged. 3072 marks release as static.
            // (i2 << 6) & 57344 moves update from slot 2 to slot 4 (256 << 6 = 16384), and
            // defaults 4 makes DualActionSheet resolve onReset to null.
            DualActionSheet(factory, modifier, null, cachePool, update, composer, (i2 & 14) | 3072 | (i2 & 112) | ((i2 << 6) & 57344), 4);
        } else {
            composer.V();
        }
        ScopeUpdateRecord wj2VarU = composer.u();
        if (wj2VarU != null) {
            wj2VarU.d = new c8(factory, modifier, update, i, 1);
        }
    }

    /**
     * Shows an error dialog for kind str. "read" and "save" have fixed titles and labels; any
     * other kind takes title and body from the dialog-copy strings. The subtitle key is always
     * "avatar." + str + ".subtitle", so a kind without that key makes getString throw
     * JSONException.
     */
    public static final void RestoreErrorDialog(String str, final oe0 onConfirm, final oe0 onDismiss, Composer composer, final int i) throws JSONException {
        String str2;
        onConfirm.getClass();
        onDismiss.getClass();
        composer.c0(56647409);
        // str has no slot computed here; its bits come only from i.
        int i4 = i | (composer.i(onConfirm) ? 32 : 16) | (composer.i(onDismiss) ? 256 : 128);
        if (composer.S(i4 & 1, (i4 & 147) != 146)) {
            JSONObject jSONObject = ((NativeProductEnvironment) composer.k(TextStyles.ThemeLocal)).loader.tokens("dialog-copy").getJSONObject("strings");
            if (str.equals("read")) {
                str2 = "\u65e0\u6cd5\u6253\u5f00\u7167\u7247";
            } else {
                str2 = str.equals("save") ? "\u5934\u50cf\u672a\u80fd\u4fdd\u5b58" : jSONObject.getString("avatar.restore.title");
            }
            str2.getClass();
            // Shifting by 21 moves the onConfirm slot (32) to 67108864 and onDismiss (256) to
            // 536870912, rc1.d's slots 8 and 9. 1573248 marks slots 2 and 6, a fixed string and
            // the literal true, as static.
            int shifted = i4 << 21;
            rc1.d(str2, jSONObject.getString("avatar." + str + ".subtitle"), "\u539f\u5934\u50cf\u4fdd\u6301\u4e0d\u53d8", str.equals("read") ? "\u8bf7\u91cd\u65b0\u9009\u62e9\u4e00\u5f20\u7167\u7247\u3002" : str.equals("save") ? "\u53ef\u4ee5\u91cd\u8bd5\uff0c\u6216\u8fd4\u56de\u7ee7\u7eed\u8c03\u6574\u3002" : jSONObject.getString("avatar.restore.body"), str.equals("read") ? "\u91cd\u65b0\u9009\u62e9" : "\u91cd\u8bd5", str.equals("save") ? "\u8fd4\u56de\u8c03\u6574" : "\u53d6\u6d88", true, false, onConfirm, onDismiss, composer, (234881024 & shifted) | 1573248 | (shifted & 1879048192), 128);
        } else {
            composer.V();
        }
        ScopeUpdateRecord wj2VarU = composer.u();
        if (wj2VarU != null) {
            wj2VarU.d = new ContentLambda5(str, onConfirm, onDismiss, i, 5);
        }
    }

    /**
     * Returns ((33/58)^3) × 100 ≈ 0.18419 × 100 ≈ 18.42, the same Y that argbFromLstar computes
     * for an L* of 50.
     */
    public static float computeLstarFactor() {
        double base = 0.5689655172413793d;
        return (float) Math.pow(base, 3.0d) * 100.0f;
    }

    /**
     * Maps integer codes to fixed values: 20 gives 63750, while 8 and 30 both give 2250000. An
     * unknown code returns -2147483647, which callers must check for.
     */
    public static int channelBitrateLimit(int i) {
        if (i == 20) {
            return 63750;
        }
        if (i != 30) {
            switch (i) {
                case 5:
                    return 80000;
                case 6:
                    return 768000;
                case 7:
                    return 192000;
                case 8:
                    return 2250000;
                case 9:
                    return 40000;
                case 10:
                    return 100000;
                case 11:
                    return 16000;
                case 12:
                    return 7000;
                default:
                    switch (i) {
                        case 14:
                            return 3062500;
                        case 15:
                            return 8000;
                        case 16:
                            return 256000;
                        case 17:
                            return 336000;
                        case 18:
                            return 768000;
                        default:
                            return -2147483647;
                    }
            }
        }
        return 2250000;
    }

    /**
     * Returns the display corner's position, radius and center, or null. Null is returned before
     * API level 31, where Display.getRoundedCorner is unavailable, when the display reports no
     * corner, and for a position other than 0 to 3, which is reported through he0.k first.
     */
    public static in2 getRoundedCornerIfSquare(Display display, int corner) {
        int positionIndex;
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCorner = display.getRoundedCorner(corner);
        if (roundedCorner == null) {
            return null;
        }
        int position = roundedCorner.getPosition();
        if (position == 0) {
            positionIndex = 0;
        } else if (position == 1) {
            positionIndex = 1;
        } else if (position == 2) {
            positionIndex = 2;
        } else if (position != 3) {
            he0.k(v90.g("Invalid position: ", position));
            return null;
        } else {
            positionIndex = 3;
        }
        int radius = roundedCorner.getRadius();
        Point center = roundedCorner.getCenter();
        return new in2(positionIndex, radius, center);
    }

    /**
     * Shifts left and sets the low bit, the marker convertDuration leaves clear for nanosecond
     * values: 5 encodes to 11.
     */
    public static final long encodeDuration(long j) {
        return (j << 1) + 1;
    }

    /**
     * Encodes j in unit n50Var as a long whose low bit tells the scale. If the value fits, it is
     * stored in nanoseconds shifted left, with the low bit clear. Otherwise it is stored in
     * milliseconds, clamped or saturated to ±4611686018427387903 and passed through
     * encodeDuration, with the low bit set.
     */
    public static final long convertDuration(long j, n50 n50Var) {
        TimeUnit timeUnit = n50Var.i;
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        // The nanosecond bound expressed in the input unit; values inside ±jConvert convert to
        // nanoseconds without overflow.
        long jConvert = timeUnit.convert(4611686018426999999L, timeUnit2);
        if (-jConvert <= j && j <= jConvert) {
            return timeUnit2.convert(j, timeUnit) << 1;
        }
        // Units finer than milliseconds convert directly and are clamped; only coarser units reach
        // the multiplier path.
        if (n50Var.compareTo(n50.MILLISECONDS) < 0) {
            return encodeDuration(kg0.l(TimeUnit.MILLISECONDS.convert(j, timeUnit), -4611686018427387903L, 4611686018427387903L));
        }
        long jSignum = Long.signum(j);
        // Clamps before Math.abs, because Math.abs(Long.MIN_VALUE) is negative.
        long jAbs = Math.abs(j < -9223372036854775807L ? -9223372036854775807L : j);
        int iOrdinal = n50Var.ordinal();
        long j2;
        // Ordinals 2 to 6 map to millisecond multipliers 1, 1000, 60000, 3600000 and 86400000; any
        // other ordinal is reported and gives 0.
        if (iOrdinal == 2) {
            j2 = 1L;
        } else if (iOrdinal == 3) {
            j2 = 1000L;
        } else if (iOrdinal == 4) {
            j2 = 60000L;
        } else if (iOrdinal == 5) {
            j2 = 3600000L;
        } else if (iOrdinal == 6) {
            j2 = 86400000L;
        } else {
            jx.h(n50Var, "Wrong unit for millisMultiplier: ");
            return 0L;
        }
        long j3 = 0;
        if (jAbs != 0) {
            j3 = 4611686018427387903L;
            if (jAbs == 1) {
                if (j2 <= 4611686018427387903L) {
                    j3 = j2;
                }
            } else if (j2 == 1) {
                if (jAbs <= 4611686018427387903L) {
                    j3 = jAbs;
                }
            } else {
                // Sums the significant bit lengths of the two factors. Below 63, the product is
                // below 2^62 and is safe. At exactly 63, the product is computed and compared with
                // the bound. Above 63, it saturates to 4611686018427387903.
                int iNumberOfLeadingZeros = (128 - Long.numberOfLeadingZeros(jAbs)) - Long.numberOfLeadingZeros(j2);
                if (iNumberOfLeadingZeros < 63) {
                    j3 = jAbs * j2;
                } else if (iNumberOfLeadingZeros <= 63) {
                    long product = jAbs * j2;
                    if (product <= 4611686018427387903L) {
                        j3 = product;
                    }
                }
            }
        }
        // The saturated magnitude gets the input's sign back before encoding.
        return encodeDuration(jSignum * j3);
    }

    /**
     * Copies animatable with new float values. Bit 1 of i keeps the current value read from
     * animatable.j, and bit 2 keeps the float inside animatable.k's ja; fields i, l, m and n carry
     * over unchanged.
     */
    public static ia copyWithFloats(ia animatable, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = ((Number) animatable.j.getValue()).floatValue();
        }
        if ((i & 2) != 0) {
            f2 = ((ja) animatable.k).a;
        }
        return new ia(animatable.i, Float.valueOf(f), new ja(f2), animatable.l, animatable.m, animatable.n);
    }

    /**
     * Returns a launcher whose result goes to the latest onResult. Registration runs through zf3.k
     * under a generated key, against the registry of a c3 owner found in a local or in the Context
     * wrapper chain. If no owner is found, jx.i reports it and null is returned.
     */
    public static final sx0 rememberActivityResultLauncher(u2 contract, Function1 onResult, Composer composer) {
        // The returned value is not kept; only the onResult binding on the next line is used.
        di0.i0(contract, composer);
        ActionBinding currentOnResult = di0.i0(onResult, composer);
        Object[] objArr = new Object[0];
        Object objN = composer.N();
        EmptyMarker empty = ComposerConstants.a;
        if (objN == empty) {
            objN = new w2(1);
            composer.k0(objN);
        }
        // The key comes from be0.y with no inputs, so it is generated once for this call site.
        String key = (String) be0.y(objArr, (oe0) objN, composer);
        c3 registryOwner = (c3) composer.k(wv0.a);
        if (registryOwner == null) {
            composer.b0(1213380307);
            Context context = (Context) composer.k(n5.b);
            while (true) {
                if (context instanceof ContextWrapper) {
                    // Same unwrapping as in NavigationBackHandler: only a ContextWrapper chain
                    // ending in a c3 yields an owner.
                    if (!(context instanceof c3)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                registryOwner = (c3) context;
                break;
            }
        } else {
            composer.b0(1213379439);
        }
        composer.r(false);
        if (registryOwner != null) {
            lq registry = ((MainActivity) registryOwner).p;
            Object objN1 = composer.N();
            if (objN1 == empty) {
                objN1 = new v2();
                composer.k0(objN1);
            }
            // Holder and launcher are each created once, so callers always get the same launcher
            // object, while TaskDispatcher is rebuilt whenever holder, registry, key, contract or
            // result binding changes.
            v2 launcherHolder = (v2) objN1;
            Object objN2 = composer.N();
            if (objN2 == empty) {
                objN2 = new sx0(launcherHolder);
                composer.k0(objN2);
            }
            sx0 launcher = (sx0) objN2;
            boolean changed = composer.i(launcherHolder) | composer.i(registry) | composer.g(key) | composer.i(contract) | composer.g(currentOnResult);
            Object objN3 = composer.N();
            if (changed || objN3 == empty) {
                objN3 = new TaskDispatcher(launcherHolder, registry, key, contract, currentOnResult, 0);
                composer.k0(objN3);
            }
            zf3.k(registry, key, contract, (Function1) objN3, composer);
            return launcher;
        }
        jx.i("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Lays out content with a box measure policy built from alignment, which defaults to p2.k when
     * bit 2 of i2 is set.
     */
    public static final void SettingsRow(final ModifierChain modifier, TimeCombiner alignment, final ComposableLambda2 content, Composer composer, final int i, final int i2) {
        composer.c0(380139498);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.g(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int alignmentDefault = i2 & 2;
        if (alignmentDefault != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.g(alignment) ? 32 : 16;
        }
        // The content slot is always marked static (384), so a new content lambda alone never
        // keeps the body from being skipped.
        int dirty = i3 | 384;
        // 1170 is the "same" value in all three slots.
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            if (alignmentDefault != 0) {
                alignment = p2.k;
            }
            MeasurePolicy zy0VarD = ji.d(alignment, false);
            boolean zG = composer.g(zy0VarD);
            Object objN = composer.N();
            if (zG || objN == ComposerConstants.a) {
                // lc1 combines the measure policy and content and is rebuilt whenever the policy
                // changes.
                objN = new lc1(3, zy0VarD, content);
                composer.k0(objN);
            }
            xl.v(modifier, (ef0) objN, composer, dirty & 14);
        } else {
            composer.V();
        }
        TimeCombiner resolvedAlignment = alignment;
        ScopeUpdateRecord wj2VarU = composer.u();
        if (wj2VarU != null) {
            wj2VarU.d = new wi(modifier, resolvedAlignment, content, i, i2);
        }
    }

    /**
     * Applies a resolved theme text style to a ScalingTextView. Language, weight, kerning, line
     * height, locale, size, text, colour, gravity and line spacing are each set only when they
     * differ from the view's current value. If the style has no font weight, the failure is
     * reported through jx.i and nothing is applied.
     */
    public static final void bindTextStyle(ScalingTextView de1Var, NativeProductEnvironment sc1Var, Density density, String str, float f, int i, long j, float f2, int i2, LanguageTag uu0Var, boolean z) {
        float fB;
        de1Var.getClass();
        sc1Var.getClass();
        LanguageTag uu0Var2 = sc1Var.language;
        FontLoader sj1Var = sc1Var.loader;
        density.getClass();
        str.getClass();
        ImageSource textStyle = TextStyles.textStyle(sc1Var, f, i, j, f2, uu0Var, density.n()).style;
        float c = y43.c(textStyle.fontSize);
        FontWeight fontRole = textStyle.fontWeight;
        if (fontRole == null) {
            jx.i("Required value was null.");
            return;
        }
        // An explicit language overrides the theme's language for both typeface and locale.
        Typeface typeface = sj1Var.typeface(uu0Var == null ? uu0Var2 : uu0Var, fontRole.weight);
        de1Var.setLogicalDensity(density.b());
        de1Var.setContractText(z);
        // Kerning is turned off while contract text (z) is on, and on otherwise.
        String featureSettings = z ? "'kern' 0" : "'kern' 1";
        if (!fo0.C(de1Var.getFontFeatureSettings(), featureSettings)) {
            de1Var.setFontFeatureSettings(featureSettings);
        }
        // The minimum line height uses the larger of the requested factor and the manifest's
        // factor: for size 16 with factors 1.2 and 1.5 it is 24, times density.n().
        float fMax = Math.max(f2, sj1Var.getManifest().getLineHeight()) * c;
        de1Var.setMinimumLineHeightLogical(density.n() * fMax);
        if (de1Var.getTypeface() != typeface) {
            de1Var.setTypeface(typeface);
        }
        Locale localeForLanguageTag = Locale.forLanguageTag((uu0Var != null ? uu0Var : uu0Var2).tag);
        localeForLanguageTag.getClass();
        if (!fo0.C(de1Var.getTextLocale(), localeForLanguageTag)) {
            de1Var.setTextLocale(localeForLanguageTag);
        }
        float fN = density.n() * c;
        // Unit 0 passed to setTextSize is pixels, so the size already includes both density
        // factors: c 16, n 1 and b 2 give 32 px.
        float textSize = density.b() * fN;
        if (de1Var.getTextSize() != textSize) {
            de1Var.setTextSize(0, textSize);
        }
        if (!fo0.C(de1Var.getSourceText(), str)) {
            // Source text and displayed text are updated together, and only when the source text
            // changed.
            de1Var.setSourceText(str);
            de1Var.setText(str);
        }
        if (de1Var.getCurrentTextColor() != zf3.u0(j)) {
            de1Var.setTextColor(zf3.u0(j));
        }
        // Alignment 3 centers horizontally, 2 or 6 align to the end, and any other value to the
        // start. Each is combined with vertical centering (16).
        de1Var.setGravity((i2 == 3 ? 1 : i2 == 6 || i2 == 2 ? 8388613 : 8388611) | 16);
        Paint.FontMetrics fontMetrics = de1Var.getPaint().getFontMetrics();
        float f3 = (fontMetrics.descent - fontMetrics.ascent) + fontMetrics.leading;
        if (z) {
            // In contract mode, the extra spacing is the target line height minus the font's
            // natural height, floored at 0: c 16, f2 1.5, n 1, b 2 gives 48 px, and 38 px of
            // metrics leaves 10.
            fB = (density.b() * (density.n() * (c * f2))) - f3;
            if (fB < 0.0f) {
                fB = 0.0f;
            }
        } else {
            // Otherwise the spacing is 12% of f, scaled by both density factors.
            fB = density.b() * (density.n() * (0.12f * f));
        }
        if (de1Var.getLineSpacingExtra() != fB) {
            de1Var.setLineSpacing(fB, 1.0f);
        }
    }

    public static void bindTextStyleDefault(ScalingTextView de1Var, NativeProductEnvironment sc1Var, Density density, String str, float f, int i, long j, float f2, boolean z, int i2) {
        // Uses alignment 5 and no language override; bit 512 of i2 turns contract mode off
        // whatever z is.
        bindTextStyle(de1Var, sc1Var, density, str, f, i, j, f2, 5, null, (i2 & 512) != 0 ? false : z);
    }

    /**
     * Moves i into the three-bit slot for parameter i2 % 10, at shift 3 × (i2 % 10) + 1: i = 1
     * with i2 = 2 gives 1 << 7 = 128, and i2 = 12 gives the same.
     */
    public static final int shiftPacked(int i, int i2) {
        return i << ((i2 % 10) * 3 + 1);
    }

    /**
     * Returns the image for b82Var's avatar key. The first value comes straight from the LRU
     * cache, and a remembered loader effect updates it later. The state is used only while its key
     * matches the current key; otherwise the cache is read again, and null is returned when there
     * is no key.
     */
    public static final ImageResource resolveCachedBitmap(DeviceRecord b82Var, DemoSession e92Var, LruCacheHolder x32Var, Composer composer) {
        e92Var.getClass();
        x32Var.getClass();
        LruCache lruCache = x32Var.cache;
        StorageKey w72Var = b82Var.avatarKey;
        ImageResource q6Var = w72Var != null ? (ImageResource) lruCache.get(w72Var) : null;
        ColorStop initial = new ColorStop(w72Var, q6Var);
        boolean zI = composer.i(w72Var) | composer.i(x32Var) | composer.i(e92Var) | composer.i(b82Var);
        Object objN = composer.N();
        EmptyMarker empty = ComposerConstants.a;
        if (zI || objN == empty) {
            // The loader is rebuilt when key, cache, session or device changes; the effect below
            // is keyed by the key, so it restarts on a new avatar.
            v6 loader = new v6(w72Var, x32Var, e92Var, b82Var, null, 3);
            composer.k0(loader);
            objN = loader;
        }
        ef0 ef0Var = (ef0) objN;
        Object objN1 = composer.N();
        if (objN1 == empty) {
            // The state is created once with the first lookup and is not reset when the key
            // changes, which is why the key is compared before the state's image is returned.
            objN1 = di0.X(initial);
            composer.k0(objN1);
        }
        ActionBinding state = (ActionBinding) objN1;
        boolean zI2 = composer.i(ef0Var);
        Object objN2 = composer.N();
        if (zI2 || objN2 == empty) {
            objN2 = new iw2(ef0Var, state, null, 0);
            composer.k0(objN2);
        }
        zf3.m((ef0) objN2, composer, w72Var);
        if (w72Var != null && fo0.C(((ColorStop) state.getValue()).i, w72Var)) {
            return (ImageResource) ((ColorStop) state.getValue()).j;
        }
        if (w72Var != null) {
            return (ImageResource) lruCache.get(w72Var);
        }
        return null;
    }

    /**
     * Sets the node updaters both DualActionSheet branches need, in a fixed order: locals,
     * modifier, density, lifecycle owner, saved-state owner, layout direction, then the composite
     * hash.
     */
    public static final void applyCommonSlots(Composer composer, ModifierChain modifier, int i, Density density, tt0 tt0Var, to2 to2Var, LayoutDirection kq0Var, ApplierHandle cv1Var) {
        kr.c.getClass();
        lb.U(p2.E, composer, cv1Var);
        lb.U(new u9(9), composer, modifier);
        lb.U(new u9(0), composer, density);
        lb.U(new u9(1), composer, tt0Var);
        lb.U(new u9(2), composer, to2Var);
        lb.U(new u9(3), composer, kq0Var);
        lb.U(p2.G, composer, Integer.valueOf(i));
    }

    /**
     * Starts a coroutine on scope for the source that a42Var.begin produces from obj, and stores
     * its job in y32Var.h. Nothing is reset or launched when begin returns null. The UUID is read
     * from y32Var.e after the a, b(null) and c(true) calls, and is handed to the job with the
     * source.
     */
    public static final void launchUploadJob(AvatarPickerActions a42Var, CacheEvictor y32Var, CoroutineScope scope, double d, Object obj, qe0 qe) {
        Object source = a42Var.begin.invoke(obj);
        if (source == null) {
            return;
        }
        y32Var.a();
        y32Var.b(null);
        y32Var.c(true);
        UUID uuid = y32Var.e;
        y32Var.h = xl.M(scope, null, new x71(y32Var, uuid, a42Var, source, d, qe, null), 3);
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        // Non-collections report 10 rather than a counted size.
        return 10;
    }

    public static final Object runCoroutineScope(ef0 block, Continuation continuation) {
        // The new scope takes the caller's continuation and its context, so block runs in the
        // caller's coroutine context.
        hp2 scope = new hp2(continuation, continuation.getContext());
        return pf0.G(scope, true, scope, block);
    }

    /**
     * Remembers a w9 factory that is rebuilt when factory, context, parent reference, state
     * registry, composite hash or local view changes.
     */
    public static final oe0 rememberViewFactory(qe0 factory, Composer composer, int changed) {
        int hashCode = Long.hashCode(composer.T);
        Context context = (Context) composer.k(n5.b);
        ApplierHandle parentReference = zf3.q0(composer);
        ho2 stateRegistry = (ho2) composer.k(jo2.a);
        View view = (View) composer.k(n5.f);
        boolean contextChanged = composer.i(context);
        // From the factory slot: 4 (changed) gives true at once; 0 (unknown) gives 0 ^ 6 = 6 > 4,
        // so the value is compared; 2 (same) gives 4 and 6 (static) gives 0, neither above 4, so
        // no comparison is made.
        boolean invalid = ((((changed & 14) ^ 6) > 4 && composer.g(factory)) || (changed & 6) == 4) | contextChanged
                | composer.i(parentReference) | composer.i(stateRegistry) | composer.e(hashCode) | composer.i(view);
        Object objN = composer.N();
        if (invalid || objN == ComposerConstants.a) {
            w9 nodeFactory = new w9(context, factory, parentReference, stateRegistry, hashCode, view);
            composer.k0(nodeFactory);
            objN = nodeFactory;
        }
        return (oe0) objN;
    }

    public static final void ensureActive(CoroutineScope scope) {
        pf0.r(scope.getCoroutineContext());
    }

    public static final uc0 activeFocusTarget(uc0 node) {
        // Returns the owner's focused node only while its v flag is set; otherwise null.
        uc0 focused = ((gc0) ((y4) vw.d0(node)).getFocusOwner()).f();
        if (focused != null && focused.v) {
            return focused;
        }
        return null;
    }

    /**
     * Returns the node's rectangle from V0 when the node is attached and has a coordinator whose
     * layout coordinates report E(); in every other case it returns FilterPredicate.e.
     */
    public static final FilterPredicate focusRect(uc0 node) {
        if (node.v) {
            xn1 coordinator = node.p;
            if (coordinator != null) {
                jq0 layoutCoordinates = pf0.s(coordinator);
                if (!layoutCoordinates.E()) {
                    layoutCoordinates = null;
                }
                if (layoutCoordinates != null) {
                    return node.V0(layoutCoordinates);
                }
            }
        }
        return FilterPredicate.e;
    }

    /**
     * Searches depth-first for a descendant focus target whose X0() ordinal is 0, 1 or 2, using an
     * explicit stack that starts with node's first child (or its children via vw.w). Ordinal 3
     * continues the search, and any other ordinal is reported through an2.f and ends it with null.
     * Unattached nodes are skipped.
     */
    public static final uc0 findActiveFocusChild(uc0 node) {
        boolean attached = node.i.v;
        if (attached) {
            if (!attached) {
                lm0.b("visitChildren called on an unattached node");
            }
            g51 stack = new g51(new h21[16]);
            h21 root = node.i;
            h21 child = root.n;
            if (child == null) {
                vw.w(stack, root);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.k;
                if (size == 0) {
                    return null;
                }
                size--;
                h21 current = (h21) stack.k(size);
                // When current.l lacks bit 1024, its children are pushed through vw.w and the
                // search moves on.
                if ((current.l & 1024) == 0) {
                    vw.w(stack, current);
                    continue;
                }
                for (; current != null; current = current.n) {
                    if ((current.k & 1024) != 0) {
                        g51 branches = null;
                        while (current != null) {
                            if (current instanceof uc0) {
                                uc0 target = (uc0) current;
                                if (target.i.v) {
                                    int ordinal = target.X0().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target;
                                    }
                                    if (ordinal != 3) {
                                        an2.f();
                                        return null;
                                    }
                                }
                            } else if ((current.k & 1024) != 0 && current instanceof s00) {
                                // A delegating node is expanded inline: one matching delegate
                                // replaces current, and further matches go onto branches, which
                                // vw.x pops when the inline chain runs out.
                                h21 delegate = ((s00) current).x;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.n) {
                                    if ((delegate.k & 1024) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new g51(new h21[16]);
                                            }
                                            if (current != null) {
                                                branches.b(current);
                                                current = null;
                                            }
                                            branches.b(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = vw.x(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    public static pn0 indices(Collection collection) {
        // An empty collection gives the range 0 to -1, which holds no indices.
        return new pn0(0, collection.size() - 1, 1);
    }

    /**
     * Converts L* to an opaque gray ARGB value: below 1 gives opaque black (0xFF000000), above 99
     * gives white (-1). For L* 50, fy = 66/116 ≈ 0.569 and its cube is 0.1842; that is above
     * 0.008856452, so X, Y and Z are all 0.1842 before scaling by whitePointD65.
     */
    public static int argbFromLstar(float lstar) {
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        float fy = (lstar + 16.0F) / 116.0F;
        float yRelative = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452F;
        float xRelative = aboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zRelative = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = whitePointD65;
        return zo.a(xRelative * whitePoint[0], yRelative * whitePoint[1], zRelative * whitePoint[2]);
    }

    public static final boolean isActive(CoroutineScope scope) {
        // A scope without a job in its context counts as active.
        Job job = (Job) scope.getCoroutineContext().get(p2.Z);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    public static boolean isDtsMimeType(String mimeType) {
        return Objects.equals(mimeType, "audio/vnd.dts") || Objects.equals(mimeType, "audio/vnd.dts.hd");
    }

    public static final boolean isCoordinatorAttached(uc0 node) {
        // True only when the coordinator's layout node reports both J() and I(); a missing
        // coordinator or layout node gives false.
        xn1 coordinator = node.p;
        if (coordinator != null) {
            yq0 layoutNode = coordinator.layoutNode;
            if (layoutNode != null && layoutNode.J()) {
                xn1 coordinator1 = node.p;
                if (coordinator1 != null) {
                    yq0 layoutNode1 = coordinator1.layoutNode;
                    if (layoutNode1 != null && layoutNode1.I()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Finds the arity from the first matching function type; nf0 reports its own through d(), and
     * a Function with none of these types gives -1. Anything that is not a Function is false for
     * every arity.
     */
    public static boolean isFunctionOfArity(int arity, Object o) {
        return o instanceof Function && (o instanceof nf0 ? ((nf0) o).d()
                : o instanceof oe0 ? 0
                : o instanceof qe0 ? 1
                : o instanceof ef0 ? 2
                : o instanceof ff0 ? 3
                : o instanceof Function4 ? 4
                : o instanceof Function5 ? 5
                : o instanceof Function6 ? 6
                : o instanceof Function7 ? 7
                : o instanceof Function8 ? 8
                : o instanceof Function9 ? 9
                : o instanceof Function10 ? 10
                : o instanceof Function11 ? 11
                : o instanceof Function12 ? 12
                : o instanceof Function13 ? 13
                : o instanceof Function14 ? 14
                : o instanceof Function15 ? 15
                : o instanceof Function16 ? 16
                : o instanceof Function17 ? 17
                : o instanceof Function18 ? 18 : o instanceof Function19 ? 19 : o instanceof Function20 ? 20 : o instanceof Function21 ? 21 : o instanceof Function22 ? 22 : -1)
                == arity;
    }

    public static final ModifierChain thenElement(ModifierChain modifier, x6 x, dt0 dt, n33 n) {
        return modifier.c(new xs0(x, dt, n));
    }

    public static List singletonListOf(Object o) {
        return Collections.singletonList(o);
    }

    public static List listOf(Object... os) {
        // A non-empty array becomes a fixed-size list backed by that array; an empty one returns
        // the shared z60.i instead of a new list.
        if (os.length > 0) {
            return Arrays.asList(os);
        }
        return z60.i;
    }

    /** The media player's container check: a malformed container when the condition fails. */
    public static void requireCondition(String message, boolean condition) throws ParseException {
        if (!condition) {
            throw new ParseException(message, null, true, 1);
        }
    }

    /** listOf under the other name its callers use. */
    public static List listOfVarargs(Object... os) {
        return listOf(os);
    }

    public static ArrayList mutableListOf(Object... os) {
        // A new, independent ArrayList in both cases; the non-empty case copies the elements
        // through the tb wrapper.
        if (os.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new tb(os));
    }

    public static final ModifierChain callbackModifier(qe0 callback) {
        return new ap1(callback);
    }

    public static ia createAnimatable(float initialValue, float f1, int defaults) {
        // Bit 2 of defaults turns the threshold to 0; both long fields start at Long.MIN_VALUE.
        float threshold = (defaults & 2) != 0 ? 0.0F : f1;
        return new ia(q00.w, Float.valueOf(initialValue), new ja(threshold), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static final ModifierChain offsetBy(ModifierChain modifier, float x, float y) {
        return modifier.c(new xo1(x, y));
    }

    public static ModifierChain offsetByDefault(ModifierChain modifier, float x, float y, int defaults) {
        // Bits 1 and 2 of defaults reset x and y to 0.
        return offsetBy(modifier, (defaults & 1) != 0 ? 0.0F : x, (defaults & 2) != 0 ? 0.0F : y);
    }

    /**
     * Empty lists become the shared z60.i, single-element lists an immutable singleton, and longer
     * lists are returned as they are.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonListOf(list.get(0));
        }
        return z60.i;
    }

    public static final du coroutineScopeOf(CoroutineContext context) {
        // A job of type zo0 is added only when the context has none under the key p2.Z, so every
        // returned scope has a job.
        return new du(context.get(p2.Z) == null ? context.plus(new zo0(null)) : context);
    }

    /**
     * Shows the local-only avatar dialog, whose body is a card copied from the add-flow page
     * tokens. The card is recoloured with connecting-state tokens and its text is replaced with
     * the localOnly strings. Any Throwable, including the checked JSONException, is rethrown
     * unchanged through sneakyThrow.
     */
    public static final void LocalOnlyAvatarDialog(boolean z, oe0 onDismiss, oe0 onConfirm, oe0 onCancel, Composer composer, int i) {
        try {
            onDismiss.getClass();
            onConfirm.getClass();
            onCancel.getClass();
            composer.c0(-2125318803);
            int dirty = i | (composer.h(z) ? 4 : 2) | (composer.i(onDismiss) ? 32 : 16) | (composer.i(onConfirm) ? 256 : 128)
                    | (composer.i(onCancel) ? 2048 : 1024);
            int index = 0;
            if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
                NativeProductEnvironment sc = (NativeProductEnvironment) composer.k(TextStyles.ThemeLocal);
                FontLoader spec = sc.loader;
                JSONObject strings = spec.tokens("dialog-copy").getJSONObject("strings");
                boolean specChanged = composer.g(spec);
                Object objN = composer.N();
                // The card is rebuilt only when the theme loader changes, so the token lookups and
                // JSON edits happen once per loader.
                if (specChanged || objN == ComposerConstants.a) {
                    JSONObject finding = spec.tokens("add-flow").getJSONObject("pages").getJSONObject("finding");
                    String card = ComposeHelpersKt2.findChildByName(finding, "\u53cd\u9988 / \u4fe1\u606f\u5361").toString();
                    // Parsing the string form gives a separate JSONObject, so the puts below leave
                    // the token tree itself untouched.
                    JSONObject cardObject = new JSONObject(card);
                    objN = cardObject;
                    cardObject.put("fill",
                            FontLoader.resolveToken("base-tokens", "colors.state.connecting.surface", spec.tokens("base-tokens"),
                            "colors.state.connecting.surface").toString());
                    cardObject.put("border",
                            FontLoader.resolveToken("base-tokens", "colors.state.connecting.border", spec.tokens("base-tokens"),
                            "colors.state.connecting.border").toString());
                    ArrayList children = ComposeHelpersKt2.getChildObjects(cardObject);
                    int size = children.size();
                    while (index < size) {
                        Object item = children.get(index);
                        index++;
                        JSONObject childObject = (JSONObject) item;
                        // Text children get the title string when their name matches the fixed
                        // name, and the body string otherwise; ellipse children get the foreground
                        // colour. Other types are left as they are.
                        if (fo0.C(childObject.getString("type"), "text")) {
                            childObject.put("text",
                                    strings.getString(fo0.C(childObject.getString("name"), "\u6807\u9898")
                                    ? "avatar.localOnly.title" : "avatar.localOnly.body"));
                        } else if (fo0.C(childObject.getString("type"), "ellipse")) {
                            childObject.put("fill",
                                    FontLoader.resolveToken("base-tokens", "colors.state.connecting.foreground", spec.tokens("base-tokens"),
                                    "colors.state.connecting.foreground").toString());
                        }
                    }
                    composer.k0(objN);
                }
                JSONObject card = (JSONObject) objN;
                // dirty & 112 passes the onDismiss slot straight through as rc1.a's second slot;
                // 0x30000006 marks the title and the first lambda as static; 508 defaults
                // parameters 2 to 8.
                rc1.a("\u8bbe\u5907\u5934\u50cf", onDismiss, null, 0.0F, null, null, false, false, 0.0F,
                        rememberComposableLambda(-190714768, new lh1(onConfirm, z, onCancel, 1), composer), rememberComposableLambda(2109911522, new n71(z, sc, card), composer), composer,
                        (dirty & 112) | 0x30000006, 508);
            } else {
                composer.V();
            }
            ScopeUpdateRecord wj2VarU = composer.u();
            if (wj2VarU != null) {
                wj2VarU.d = new ub1(z, onDismiss, onConfirm, onCancel, i);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the progress value to display. While instant is set and z is true, it grows towards
     * a ceiling as initial + (ceiling − initial)(1 − e^(−t/τ)), with t from elapsed; with 0.05,
     * 0.3, τ 2 and t 2 that is 0.05 + 0.25 × 0.632 ≈ 0.208. The effect that advances elapsed
     * restarts when instant, z, the resumed state or the config changes.
     */
    public static final double rememberDisplayedProgress(double progress, Instant instant, boolean z, Composer composer, int changed) throws JSONException {
        JSONObject config = ((NativeProductEnvironment) composer.k(TextStyles.ThemeLocal)).loader.tokens("upload-progress");
        int compareTo = ((Lifecycle.State) bi0.o(((tt0) composer.k(xv0.a)).f(), composer).getValue()).compareTo(Lifecycle.State.RESUMED);
        boolean resumed = compareTo >= 0;
        boolean instantChanged = composer.g(instant);
        Object objN = composer.N();
        EmptyMarker empty = ComposerConstants.a;
        // A new instant resets the elapsed sink to 0, so the curve starts again.
        if (instantChanged || objN == empty) {
            objN = new DoubleSink(0.0);
            composer.k0(objN);
        }
        DoubleSink elapsed = (DoubleSink) objN;
        Boolean preparing = z;
        Boolean resumedValue = resumed;
        boolean invalid = composer.i(instant) | ((((changed & 896) ^ 384) > 256 && composer.h(z)) || (changed & 384) == 256)
                | composer.h(resumed) | composer.g(elapsed) | composer.i(config);
        Object objN1 = composer.N();
        Object effect;
        if (!invalid && objN1 != empty) {
            effect = objN1;
        } else {
            effect = new wi1(instant, z, resumed, config, elapsed, null);
            composer.k0(effect);
        }
        zf3.o(instant, preparing, resumedValue, (ef0) effect, composer);
        if (instant != null) {
            if (z) {
                double initial = config.getDouble("preparationInitial");
                double range = config.getDouble("preparationCeiling") - config.getDouble("preparationInitial");
                return (1.0 - Math.exp(-elapsed.g() / config.getDouble("preparationTimeConstantSeconds"))) * range + initial;
            }
            // Below 0.9, progress is mapped so that 0 shows the preparation share and 0.9 shows
            // 0.9: with share 0.1, 0.45 shows 0.1 + 0.8 × 0.5 = 0.5. NaN also takes this branch
            // and gives NaN.
            if (!(progress >= 0.9)) {
                double share = config.getDouble("preparationShare");
                return (0.9 - config.getDouble("preparationShare")) * progress / 0.9 + share;
            }
        }
        return progress;
    }

    /**
     * Draws text as a vector path. The path's bounds and an anti-aliased Paint are computed once
     * per text, size, role, colour, theme and density, and stored in a TextMeasure for the draw
     * block. A style without a font weight is reported through jx.i and returns early.
     */
    public static final void TextPathLabel(String text, ModifierChain modifier, float size, int role, long color, Composer composer, int changed) {
        text.getClass();
        modifier.getClass();
        composer.c0(370019302);
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.d(size) ? 256 : 128) | (composer.e(role) ? 2048 : 1024)
                | (composer.f(color) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
            NativeProductEnvironment sc = (NativeProductEnvironment) composer.k(TextStyles.ThemeLocal);
            Density density = (Density) composer.k(ls.h);
            boolean stateChanged = composer.g(sc) | composer.g(density);
            int textBits = dirty & 14;
            boolean invalid = (dirty & 57344) == 16384 | ((dirty & 896) == 256 | (stateChanged | textBits == 4) | (dirty & 7168) == 2048);
            Object objN = composer.N();
            EmptyMarker empty = ComposerConstants.a;
            if (invalid || objN == empty) {
                ImageSource style = TextStyles.textStyle(sc, size, role, color, 0.0F, 0.0F, 56);
                LanguageTag language = sc.language;
                ImageSource textStyle = style.style;
                Paint paint = new Paint(1);
                FontLoader spec = sc.loader;
                FontWeight fontRole = textStyle.fontWeight;
                if (fontRole == null) {
                    jx.i("Required value was null.");
                    return;
                }
                paint.setTypeface(spec.typeface(language, fontRole.weight));
                float scale = y43.c(textStyle.fontSize);
                float scaled = density.n() * scale;
                paint.setTextSize(density.b() * scaled);
                paint.setColor(zf3.u0(color));
                Locale locale = Locale.forLanguageTag(language.tag);
                paint.setTextLocale(locale);
                paint.setLinearText(true);
                paint.setSubpixelText(true);
                paint.setFontFeatureSettings("'kern' 1");
                Path path = new Path();
                int length = text.length();
                // The path is laid out at the origin, so the bounds give the offset and size the
                // draw block needs to place it.
                paint.getTextPath(text, 0, length, 0.0F, 0.0F, path);
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                objN = new TextMeasure(bounds, paint);
                composer.k0(objN);
            }
            TextMeasure pathData = (TextMeasure) objN;
            Object objN1 = composer.N();
            if (textBits == 4 || objN1 == empty) {
                // Semantics carry the text and are rebuilt only when the text's slot says changed.
                objN1 = new ik0(text, 1);
                composer.k0(objN1);
            }
            ModifierChain semantics = wr2.b(modifier, (qe0) objN1);
            boolean drawChanged = composer.i(pathData) | textBits == 4;
            Object objN2 = composer.N();
            if (drawChanged || objN2 == empty) {
                objN2 = new ActionFunction2(3, text, pathData);
                composer.k0(objN2);
            }
            fo0.a(semantics, (Function1) objN2, composer, 0);
        } else {
            composer.V();
        }
        ScopeUpdateRecord wj2VarU = composer.u();
        if (wj2VarU != null) {
            wj2VarU.d = new LabelContent(text, modifier, size, role, color, changed);
        }
    }

    /**
     * Returns a remembered action that starts the picker flow. The action uses y32Var's scope when
     * it has one and a composition scope otherwise. It passes the crop ratio selectionSide /
     * body.width, for example 240 / 320 = 0.75, and the activity-result launcher. The result
     * handler is keyed by y32Var, the local scope and the lifecycle.
     */
    public static final oe0 rememberAvatarPicker(AvatarPickerActions a42Var, CacheEvictor y32Var, Composer composer, int changed, int defaults) throws JSONException {
        y32Var.getClass();
        Context applicationContext = ((Context) composer.k(n5.b)).getApplicationContext();
        wt0 lifecycle = ((tt0) composer.k(xv0.a)).f();
        Object objN = composer.N();
        EmptyMarker empty = ComposerConstants.a;
        if (objN == empty) {
            objN = zf3.Y(composer);
            composer.k0(objN);
        }
        CoroutineScope localScope = (CoroutineScope) objN;
        CoroutineScope scope = y32Var.a;
        if (scope == null) {
            scope = localScope;
        }
        JSONObject numbers = ((NativeProductEnvironment) composer.k(TextStyles.ThemeLocal)).loader.tokens("image-media-presentation").getJSONObject("numbers");
        double ratio = numbers.getDouble("crop.selectionSide") / numbers.getDouble("body.width");
        u2 contract = new u2(0);
        boolean resultChanged = composer.i(y32Var) | composer.i(localScope) | composer.i(lifecycle);
        Object objN1 = composer.N();
        if (resultChanged || objN1 == empty) {
            objN1 = new LambdaDispatcher2(y32Var, localScope, lifecycle, 10);
            composer.k0(objN1);
        }
        sx0 launcher = rememberActivityResultLauncher(contract, (Function1) objN1, composer);
        boolean stateChanged = composer.i(y32Var);
        // The same slot rule as in rememberViewFactory, applied to a42Var's slot: 4 means changed,
        // 0 means compare, 2 or 6 means unchanged.
        int pickerBits = (changed & 14) ^ 6;
        boolean effectChanged = stateChanged | ((pickerBits > 4 && composer.g(a42Var)) || (changed & 6) == 4);
        Object objN2 = composer.N();
        if (effectChanged || objN2 == empty) {
            objN2 = new DispatchLambda(19, y32Var, a42Var);
            composer.k0(objN2);
        }
        // The effect keyed by y32Var holds a lambda that sees the current a42Var.
        zf3.i(y32Var, (Function1) objN2, composer);
        boolean pickerChanged = (pickerBits > 4 && composer.g(a42Var)) || (changed & 6) == 4;
        boolean invalid = composer.i(y32Var) | pickerChanged | composer.i(null) | composer.i(scope) | composer.c(ratio) | composer.i(applicationContext) | composer.i(launcher);
        Object objN3 = composer.N();
        if (invalid || objN3 == empty) {
            ih1 action = new ih1(a42Var, y32Var, null, launcher, scope, ratio, applicationContext, 2);
            composer.k0(action);
            objN3 = action;
        }
        return (oe0) objN3;
    }

    /**
     * Draws a progress bar with an animated displayed value and an animated colour, plus an
     * optional label. Defaults: modifier ModifierCompanion.a, complete false, height 10, z3 false,
     * no target, no label. Animation runs only while the lifecycle is resumed, the static-theme
     * local is false and the theme does not ask for reduced motion.
     */
    public static final void ConfirmedProgressBar(double progress, ModifierChain modifier, boolean complete, boolean z1, float height, boolean z3, Float target, ff0 label, Composer composer,
            int changed, int defaults) {
        try {
            composer.c0(-1350846363);
            int dirty0 = changed | (composer.c(progress) ? 4 : 2);
            int modifierDefault = defaults & 2;
            int dirty1;
            ModifierChain resolvedModifier;
            if (modifierDefault != 0) {
                dirty1 = dirty0 | 48;
                resolvedModifier = modifier;
            } else {
                resolvedModifier = modifier;
                dirty1 = dirty0 | (composer.g(modifier) ? 32 : 16);
            }
            int completeDefault = defaults & 4;
            int dirty2;
            if (completeDefault != 0) {
                dirty2 = dirty1 | 384;
            } else {
                dirty2 = dirty1 | (composer.h(complete) ? 256 : 128);
            }
            int dirty3 = dirty2 | 3072;
            int heightDefault = defaults & 16;
            int dirty4;
            if (heightDefault != 0) {
                // A defaulted height marks both the z1 and height slots as static (3072 | 24576 =
                // 27648).
                dirty4 = dirty2 | 27648;
            } else {
                dirty4 = dirty3 | (composer.d(height) ? 16384 : 8192);
            }
            int flagDefault = defaults & 32;
            if (flagDefault != 0) {
                dirty4 |= 196608;
            } else if ((changed & 196608) == 0) {
                dirty4 |= composer.h(z3) ? 131072 : 65536;
            }
            int targetDefault = defaults & 64;
            int dirty;
            Float resolvedTarget;
            if (targetDefault != 0) {
                dirty = dirty4 | 1572864;
                resolvedTarget = target;
            } else {
                resolvedTarget = target;
                dirty = dirty4 | (composer.g(target) ? 1048576 : 524288);
            }
            int labelDefault = defaults & 128;
            ff0 resolvedLabel;
            if (labelDefault != 0) {
                dirty |= 12582912;
                resolvedLabel = label;
            } else {
                resolvedLabel = label;
                if ((changed & 12582912) == 0) {
                    dirty |= composer.i(label) ? 8388608 : 4194304;
                }
            }
            // 4793490 is the "same" value in all eight slots.
            if (composer.S(dirty & 1, (dirty & 4793491) != 4793490)) {
                resolvedModifier = modifierDefault != 0 ? ModifierCompanion.a : resolvedModifier;
                if (completeDefault != 0) {
                    complete = false;
                }
                if (heightDefault != 0) {
                    height = 10.0F;
                }
                if (flagDefault != 0) {
                    z3 = false;
                }
                if (targetDefault != 0) {
                    resolvedTarget = null;
                }
                if (labelDefault != 0) {
                    resolvedLabel = null;
                }
                NativeProductEnvironment sc = (NativeProductEnvironment) composer.k(TextStyles.ThemeLocal);
                FontLoader spec = sc.loader;
                boolean reduceMotion = sc.reduceMotion;
                JSONObject config = spec.tokens("upload-progress");
                boolean specChanged = composer.g(spec);
                Object objN = composer.N();
                EmptyMarker empty = ComposerConstants.a;
                if (specChanged || objN == empty) {
                    // Window bounds are converted from milliseconds to seconds: a
                    // determinateProgress.windowMs of 400 becomes 0.4.
                    objN = new RangeMapper(spec.number("base-motion", "determinateProgress.windowMs") / 1000.0,
                            config.getDouble("minimumWindowMs") / 1000.0, config.getDouble("maximumWindowMs") / 1000.0);
                    composer.k0(objN);
                }
                RangeMapper window = (RangeMapper) objN;
                tt0 lifecycleOwner = (tt0) composer.k(xv0.a);
                Object objN1 = composer.N();
                if (objN1 == empty) {
                    // The state starts from the current lifecycle state, and the l61 effect
                    // updates it for later changes.
                    objN1 = di0.X(lifecycleOwner.f().h.compareTo(Lifecycle.State.RESUMED) >= 0);
                    composer.k0(objN1);
                }
                ActionBinding resumedState = (ActionBinding) objN1;
                boolean ownerChanged = composer.i(lifecycleOwner);
                Object objN2 = composer.N();
                if (ownerChanged || objN2 == empty) {
                    objN2 = new l61(lifecycleOwner, resumedState, 2);
                    composer.k0(objN2);
                }
                zf3.i(lifecycleOwner, (qe0) objN2, composer);
                boolean animationsAllowed;
                if ((Boolean) resumedState.getValue()) {
                    composer.b0(-1083192282);
                    animationsAllowed = !(Boolean) composer.k(TextStyles.ThemeStaticLocal);
                    composer.r(false);
                } else {
                    composer.b0(780778863);
                    composer.r(false);
                    animationsAllowed = false;
                }
                boolean animate = animationsAllowed && !reduceMotion;
                Object objN3 = composer.N();
                double full = 1.0;
                if (objN3 == empty) {
                    double initial;
                    if (complete) {
                        initial = 1.0;
                    } else {
                        double abs = Math.abs(progress);
                        // The first displayed value is 1 when complete; otherwise progress is
                        // clamped to 0–1, and infinities and NaN fail the MAX_VALUE test and start
                        // at 0.
                        initial = abs <= Double.MAX_VALUE ? kg0.i(progress, 0.0, 1.0) : 0.0;
                    }
                    objN3 = new DoubleSink(initial);
                    composer.k0(objN3);
                }
                DoubleSink displayed = (DoubleSink) objN3;
                // The effect restarts when progress, complete, animate, z3 or the target changes,
                // moving the displayed value within the window.
                Object[] keys = {progress, complete, animate, z3, resolvedTarget};
                boolean windowChanged = composer.i(window);
                int progressBits = dirty & 14;
                boolean effectChanged = windowChanged | progressBits == 4 | composer.h(animate);
                int completeBits = dirty & 896;
                boolean invalid = completeBits == 256 | effectChanged | (458752 & dirty) == 131072 | (3670016 & dirty) == 1048576;
                Object objN4 = composer.N();
                Object effect;
                if (!invalid && objN4 != empty) {
                    effect = objN4;
                } else {
                    effect = new vi1(window, progress, animate, complete, z3, resolvedTarget, displayed, null);
                    composer.k0(effect);
                }
                zf3.p(keys, (ef0) effect, composer);
                long barColor = spec.color("base-tokens", "colors.progress.".concat(complete ? "complete" : "determinate"));
                // Reduced motion makes the colour change instant (duration 0).
                int colorDuration = reduceMotion ? 0 : (int) spec.number("base-motion", "durations.progressCompleteColor");
                Easing easing = xl.X(composer);
                AnimationValue animatedColor = yu2.a(barColor, new y73(colorDuration, easing), "confirmed-progress-color", composer);
                long trackColor = spec.color("base-tokens", "colors.progress.track");
                boolean semanticsChanged = composer.i(sc) | progressBits == 4 | completeBits == 256;
                Object objN5 = composer.N();
                if (semanticsChanged || objN5 == empty) {
                    objN5 = new ProgressIndicatorAction(sc, progress, complete);
                    composer.k0(objN5);
                }
                ModifierChain semantics = wr2.b(resolvedModifier, (Function1) objN5);
                dp column = cp.a(zf.d, p2.v, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                ApplierHandle locals = composer.m();
                ModifierChain materialized = vw.W(composer, semantics);
                kr.c.getClass();
                composer.e0();
                if (composer.S) {
                    composer.l(yq0.a0);
                } else {
                    composer.n0();
                }
                lb.U(p2.F, composer, column);
                lb.U(p2.E, composer, locals);
                Integer integer = hashCode;
                lb.U(p2.G, composer, integer);
                lb.R(composer);
                lb.U(p2.D, composer, materialized);
                ModifierChain track = bd1.a(dv2.b(dv2.a, height), "confirmed-progress-track", composer, 48);
                boolean drawChanged = completeBits == 256 | composer.f(trackColor) | composer.g(animatedColor);
                Object objN6 = composer.N();
                if (drawChanged || objN6 == empty) {
                    objN6 = new GradientBarDrawer(trackColor, complete, displayed, animatedColor);
                    composer.k0(objN6);
                }
                fo0.a(track, (Function1) objN6, composer, 0);
                if (resolvedLabel == null) {
                    composer.b0(113886414);
                    composer.r(false);
                } else {
                    composer.b0(-273420909);
                    // The label gets 1.0 once complete, and the displayed value otherwise. (dirty
                    // >> 18) & 112 moves the label's own slot (8388608) to slot 1 of the label
                    // call (32).
                    resolvedLabel.f(!complete ? displayed.g() : full, composer, (dirty >> 18) & 112);
                    composer.r(false);
                }
                composer.r(true);
                z1 = true;
            } else {
                composer.V();
            }
            ScopeUpdateRecord wj2VarU = composer.u();
            if (wj2VarU != null) {
                wj2VarU.d = new PlaceholderContent(progress, resolvedModifier, complete, z1, height, z3, resolvedTarget, (ComposableFunction) resolvedLabel, changed, defaults);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows bitmap in a clipped, rounded crop area over a themed background. Gestures go to
     * onChange and onGesture through the latest-value bindings. The optional overlay is drawn
     * inside the inner box, before the bitmap draw block. A defaulted onGesture becomes an
     * ActionHandler created once; a defaulted overlay becomes null.
     */
    public static final void MediaCropCanvas(Bitmap bitmap, ProductMediaCrop uc, boolean z, qe0 onChange, qe0 onGesture, ff0 overlay, Composer composer, int changed, int defaults) {
        try {
            uc.getClass();
            onChange.getClass();
            composer.c0(1502272451);
            int dirty0 = ((changed & 6) == 0 ? changed | (composer.i(bitmap) ? 4 : 2) : changed) | (composer.i(uc) ? 32 : 16) | (composer.h(z) ? 256 : 128)
                    | (composer.i(onChange) ? 2048 : 1024);
            int gestureDefault = defaults & 16;
            int dirty;
            qe0 gesture;
            if (gestureDefault != 0) {
                dirty = dirty0 | 24576;
                gesture = onGesture;
            } else {
                gesture = onGesture;
                dirty = dirty0 | (composer.i(onGesture) ? 16384 : 8192);
            }
            int overlayDefault = defaults & 32;
            ff0 resolvedOverlay;
            if (overlayDefault != 0) {
                dirty |= 196608;
                resolvedOverlay = overlay;
            } else if ((changed & 196608) == 0) {
                resolvedOverlay = overlay;
                dirty |= composer.i(overlay) ? 131072 : 65536;
            } else {
                resolvedOverlay = overlay;
            }
            if (composer.S(dirty & 1, (74899 & dirty) != 74898)) {
                EmptyMarker empty = ComposerConstants.a;
                if (gestureDefault != 0) {
                    Object objN = composer.N();
                    if (objN == empty) {
                        objN = new ActionHandler(7);
                        composer.k0(objN);
                    }
                    gesture = (qe0) objN;
                }
                if (overlayDefault != 0) {
                    resolvedOverlay = null;
                }
                NativeProductEnvironment sc = (NativeProductEnvironment) composer.k(TextStyles.ThemeLocal);
                JSONObject presentation = sc.loader.tokens("image-media-presentation");
                JSONObject numbers = presentation.getJSONObject("numbers");
                JSONObject colors = presentation.getJSONObject("colors");
                ActionBinding currentCrop = di0.i0(uc, composer);
                ActionBinding currentOnChange = di0.i0(onChange, composer);
                Object objN = composer.N();
                if (objN == empty) {
                    objN = new CropHolder(uc);
                    composer.k0(objN);
                }
                // The holder is created once from the first crop, and the K effect on the next
                // lines hands it each new uc.
                CropHolder cropHolder = (CropHolder) objN;
                boolean holderChanged = composer.i(cropHolder) | composer.i(uc);
                Object objN1 = composer.N();
                if (holderChanged || objN1 == empty) {
                    objN1 = new LambdaDispatcher(21, cropHolder, uc);
                    composer.k0(objN1);
                }
                zf3.K((Function0) objN1, composer);
                ActionBinding currentGesture = di0.i0(gesture, composer);
                Boolean reduceMotion = (Boolean) composer.k(TextStyles.ThemeStaticLocal);
                int shifted = dirty >> 12;
                boolean booleanValue = reduceMotion;
                float densityValue = ((Density) composer.k(ls.h)).b();
                Object objN2 = composer.N();
                if (objN2 == empty) {
                    // The scale sink starts at 1.0 and is updated by the d40 block, keyed by
                    // density.
                    objN2 = new DoubleSink(1.0);
                    composer.k0(objN2);
                }
                DoubleSink scale = (DoubleSink) objN2;
                ef0 sink = (ef0) composer.k(bd1.b);
                boolean sinkChanged = composer.g(sink) | composer.i(uc);
                Object objN3 = composer.N();
                if (sinkChanged || objN3 == empty) {
                    objN3 = new LambdaDispatcher(22, sink, uc);
                    composer.k0(objN3);
                }
                zf3.K((Function0) objN3, composer);
                Object objN4 = composer.N();
                if (objN4 == empty) {
                    // Paint flags 3 turn on anti-aliasing and bitmap filtering.
                    objN4 = new Paint(3);
                    composer.k0(objN4);
                }
                Paint paint = (Paint) objN4;
                Object objN5 = composer.N();
                if (objN5 == empty) {
                    r72 created = new r72();
                    objN5 = created;
                    created.a = 9205357640488583168L;
                    created.b = FilterPredicate.e;
                    created.c = Float.NaN;
                    // The draw cache starts with NaN in c, so its first comparison with a real
                    // value counts as a difference.
                    created.d = i7.a();
                    composer.k0(objN5);
                }
                r72 drawCache = (r72) objN5;
                float minHeight = ((a30) composer.k(rc1.a)).i;
                ModifierCompanion base = ModifierCompanion.a;
                ModifierChain padded = dv2.i(base, 0.0F, minHeight, 1);
                x90 fillMax = dv2.a;
                ModifierChain clipped = DrawingModifiers.clipToBounds(padded.c(fillMax));
                ModifierChain rounded = DrawingModifiers.clip(clipped, kn2.a(zf3.j0(numbers, "crop.radius")));
                boolean densityChanged = composer.d(densityValue);
                Object objN6 = composer.N();
                if (densityChanged || objN6 == empty) {
                    objN6 = new d40(densityValue, scale, 1);
                    composer.k0(objN6);
                }
                ModifierChain canvas = bd1.a(m5.U(rounded, (qe0) objN6), "media-crop-canvas", composer, 48);
                boolean stateChanged = composer.i(sc) | composer.g(currentCrop);
                int enabledBits = dirty & 896;
                boolean semanticsChanged = stateChanged | enabledBits == 256 | composer.h(booleanValue) | composer.g(currentOnChange);
                Object objN7 = composer.N();
                Object semanticsBlock;
                if (!semanticsChanged && objN7 != empty) {
                    semanticsBlock = objN7;
                } else {
                    semanticsBlock = new CropMenuInitializer(sc, currentCrop, scale, z, booleanValue, currentOnChange);
                    composer.k0(semanticsBlock);
                }
                ModifierChain withSemantics = wr2.b(canvas, (Function1) semanticsBlock);
                Boolean enabled = z;
                boolean inputChanged = enabledBits == 256 | composer.h(booleanValue) | composer.i(cropHolder) | composer.d(densityValue) | composer.g(currentCrop) | composer.g(currentOnChange) | composer.g(currentGesture);
                Object objN9 = composer.N();
                if (inputChanged || objN9 == empty) {
                    objN9 = new u71(z, booleanValue, cropHolder, densityValue, currentCrop, currentOnChange, currentGesture);
                    composer.k0(objN9);
                }
                // The pointer handler is rebuilt when enabled, the static-theme flag, density or
                // any of the three bindings change.
                ModifierChain withInput = n03.b(withSemantics, enabled, reduceMotion, (PointerInputEventHandler) objN9);
                MeasurePolicy outerPolicy = ji.d(p2.o, false);
                int hashCode = Long.hashCode(composer.T);
                ApplierHandle locals = composer.m();
                ModifierChain outerModifier = vw.W(composer, fillMax);
                kr.c.getClass();
                composer.e0();
                boolean inserting = composer.S;
                ComposeShape nodeFactory = yq0.a0;
                if (inserting) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                u9 setPolicy = p2.F;
                lb.U(setPolicy, composer, outerPolicy);
                u9 setLocals = p2.E;
                lb.U(setLocals, composer, locals);
                Integer integer = hashCode;
                u9 setHash = p2.G;
                lb.U(setHash, composer, integer);
                lb.R(composer);
                u9 setModifier = p2.D;
                lb.U(setModifier, composer, outerModifier);
                ModifierChain background = DrawingModifiers.background(withInput, sc.loader.color("base-tokens", "colors.control.secondary"), zf.t);
                MeasurePolicy innerPolicy = ji.d(p2.k, false);
                int hashCode1 = Long.hashCode(composer.T);
                ApplierHandle locals1 = composer.m();
                ModifierChain innerModifier = vw.W(composer, background);
                composer.e0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                lb.U(setPolicy, composer, innerPolicy);
                lb.U(setLocals, composer, locals1);
                v90.q(hashCode1, composer, setHash, composer);
                lb.U(setModifier, composer, innerModifier);
                vi boxScope = vi.a;
                if (resolvedOverlay == null) {
                    composer.b0(294645054);
                } else {
                    composer.b0(-129042653);
                    // shifted & 112 moves the overlay slot (131072 >> 12 = 32) to slot 1 of the
                    // overlay call; 6 marks the box scope as static.
                    resolvedOverlay.f(boxScope, composer, (shifted & 112) | 6);
                }
                composer.r(false);
                ModifierChain matchParent = boxScope.b(base);
                boolean drawChanged = composer.i(bitmap) | composer.i(uc) | composer.i(paint) | composer.i(numbers) | composer.i(drawCache)
                        | composer.i(colors);
                Object objN10 = composer.N();
                if (drawChanged || objN10 == empty) {
                    li drawBlock = new li(bitmap, numbers, uc, drawCache, colors, paint, 1);
                    composer.k0(drawBlock);
                    objN10 = drawBlock;
                }
                fo0.a(matchParent, (qe0) objN10, composer, 0);
                // The two r(true) calls close the inner and outer box nodes, in reverse order of
                // opening.
                composer.r(true);
                composer.r(true);
            } else {
                composer.V();
            }
            ScopeUpdateRecord wj2VarU = composer.u();
            if (wj2VarU != null) {
                wj2VarU.d = new r71(bitmap, uc, z, onChange, gesture, resolvedOverlay, changed, defaults);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, (Function) block, composer);
    }

    public static final ComposableLambda2 getOrCreateHandle(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, (Function) block, composer);
    }

    /**
     * Returns the lambda stored in this slot, creating it once with tracking on. When block is not
     * equal to the stored one, it is replaced, and with tracking on every recorded scope (l, and
     * each in m) is invalidated through its owner. The scopes then recompose with the new block,
     * and the recorded scopes are cleared.
     */
    public static final ComposableLambda2 rememberComposableLambda(int key, Function block, Composer composer) {
        Object objN = composer.N();
        if (objN == ComposerConstants.a) {
            objN = new ComposableLambda2(key, true, block);
            composer.k0(objN);
        }
        ComposableLambda2 lambda = (ComposableLambda2) objN;
        if (!lambda.k.equals(block)) {
            lambda.k = block;
            if (lambda.j) {
                ScopeUpdateRecord scope = lambda.l;
                if (scope != null) {
                    RecomposeScopeOwner owner = scope.a;
                    if (owner != null) {
                        owner.b(scope, null);
                    }
                    lambda.l = null;
                }
                ArrayList scopes = lambda.m;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int index = 0; index < size; index++) {
                        ScopeUpdateRecord item = (ScopeUpdateRecord) scopes.get(index);
                        RecomposeScopeOwner owner = item.a;
                        if (owner != null) {
                            owner.b(item, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return lambda;
    }

    public static ca0 defaultPadding(int defaults) {
        // Bits 2 and 8 of defaults turn the first and second values from 20 to 0.
        float first = (defaults & 2) != 0 ? 0.0F : 20.0F;
        float second = (defaults & 8) != 0 ? 0.0F : 20.0F;
        return new ca0(first, second);
    }

    /**
     * Adds on a scale bounded by ±4611686018427387903, where the two bounds are absorbing. Finite
     * + finite is clamped into the range. Finite + bound gives that bound. A bound plus a finite
     * value or a same-signed bound keeps the bound. Opposite bounds give 9223372036854759646.
     */
    public static final long saturatingAdd(long value, long other) {
        if (value != 4611686018427387903L && value != -4611686018427387903L) {
            if (other != 4611686018427387903L && other != -4611686018427387903L) {
                return kg0.l(value + other, -4611686018427387903L, 4611686018427387903L);
            }
            return other;
        }
        if (-4611686018427387903L < other && other < 4611686018427387903L || (other ^ value) >= 0L) {
            return value;
        }
        return 9223372036854759646L;
    }

    public static final kb3 requireOwner(yq0 node) {
        kb3 owner = node.w;
        if (owner == null) {
            throw v90.d("Required value was null.");
        }
        return owner;
    }

    /**
     * Each long packs two float bit patterns, the high 32 bits and the low 32 bits; the result is
     * the smaller of the two ratios. A source of (200, 100) and a destination of (100, 100) gives
     * min(0.5, 1.0) = 0.5.
     */
    public static final float fitScale(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    public static final ModifierChain scrollableModifier(ModifierChain modifier, eq2 eq, Orientation2 orientation, sr1 sr, boolean z, qa0 qa, k41 k, hs1 hs) {
        Orientation2 vertical = Orientation2.Vertical;
        ModifierCompanion base = ModifierCompanion.a;
        // The clip shape is lj0.c for vertical orientation and lj0.b otherwise, followed by the
        // up2 element built from the remaining arguments.
        return modifier.c(orientation == vertical ? DrawingModifiers.clip(base, lj0.c) : DrawingModifiers.clip(base, lj0.b)).c(new up2(hs, qa, k, orientation, sr, eq, z, false));
    }

    public static ArrayList arrayListOf(Object... os) {
        if (os.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new tb(os));
    }

    public static final Bitmap asAndroidBitmap(ImageResource image) {
        // The parameter is already an ImageResource, so this branch is taken only for null, which
        // throws UnsupportedOperationException rather than NullPointerException.
        if (!(image instanceof ImageResource)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return image.bitmap;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** throwIndexOverflow under the name the help page calls it by. */
    public static void r0() {
        throwIndexOverflow();
    }

    /** The Bitmap behind an image; only bitmap-backed images exist here. */
    public static final Bitmap toBitmap(ImageResource image) {
        return image.bitmap;
    }

    public static final Bitmap.Config toBitmapConfig(int config) {
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (config == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (config == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (config == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (config == 4) {
            return Bitmap.Config.HARDWARE;
        }
        // Codes outside 0 to 4 fall back to ARGB_8888, the same as code 0.
        return Bitmap.Config.ARGB_8888;
    }

    public static void checkFunctionArity(int arity, Object o) {
        // Null passes the check; any other object must report exactly the requested arity.
        if (o != null && !isFunctionOfArity(arity, o)) {
            throwClassCast(o, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    public static final Object withCoroutineContext(CoroutineContext context, Object receiver, Object countOrElement, ef0 block, Continuation continuation) {
        // The context's thread state is updated before the block runs and restored in finally,
        // even when the block throws.
        Object oldState = xl.j0(context, countOrElement);
        Object result;
        try {
            sx2 wrapped = new sx2(continuation, context);
            if (block == null) {
                // A null block goes to uh0.P; a non-null one must have arity 2 before h is called.
                result = uh0.P(block, receiver, wrapped);
            } else {
                checkFunctionArity(2, block);
                result = block.h(receiver, wrapped);
            }
        } finally {
            xl.a0(context, oldState);
        }
        return result;
    }

    public static yu0 buildReadOnlyMap(yu0 builder) {
        builder.f();
        // The builder is marked read-only (k) after f(); an empty builder is swapped for the
        // shared yu0.l.
        builder.k = true;
        if (builder.j > 0) {
            return builder;
        }
        return yu0.l;
    }

    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        Job job = (Job) scope.getCoroutineContext().get(p2.Z);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        // A scope with no job in its context is reported through jx.h instead of being cancelled.
        jx.h(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    public static void checkParserInput(String message, boolean condition) throws ParseException {
        if (!condition) {
            throw ParseException.a(null, message);
        }
    }

    public static final ScalingTextView createPlaceholderView(Context context) {
        context.getClass();
        ScalingTextView view = new ScalingTextView(context);
        // Width and height of -2 are WRAP_CONTENT, so the view takes its text's size.
        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        return view;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Kotlin's collection helpers under the names the callers use.
    public static int sizeOrDefault(Iterable items) {
        // Non-collections count as 10, the same as collectionSizeOrDefault.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
    // rememberComposableLambda under the names the callers use.
    public static ComposableLambda2 lambda(int key, Object block, Composer composer) {
        // Goes through ComposableLambda2.remember with tracking on, rather than through
        // rememberComposableLambda.
        return ComposableLambda2.remember(key, true, block, composer);
    }

    /**
     * The app's text: the theme's text style at fontSize times textScale, weight, colour and line
     * height (the font of language, or the theme's), aligned by textAlign, on at most maxLines.
     */
    public static void basicText(String text, ModifierChain modifier, float fontSize, int weight, long color, float lineHeight,
            int textAlign, LanguageTag language, boolean alternateCase, boolean emphasis, int maxLines, float textScale,
            String variant, Composer composer, int changed, int changed1) {
        NativeProductEnvironment env = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        float density = ((Density) composer.consume(Locals.localDensity)).density();
        // The size is scaled by textScale before the style is resolved, so a size of 14 with a
        // scale of 1.5 requests 21.
        ImageSource style = TextStyles.textStyle(env, fontSize * textScale, weight, color, lineHeight, language, density);
        // Copies the resolved style and replaces only the alignment with textAlign.
        ImageSource aligned = new ImageSource(style.color, style.fontSize, style.fontWeight, style.fontFamily, style.letterSpacing,
                textAlign, style.lineHeight, style.platformStyle, style.lineHeightStyle, 0);
        Texts.basicText(composer, text, modifier, aligned, maxLines, true);
    }

    // The names DeviceDialogComposablesKt gives these helpers.
    public static final AlignmentKey FIRST_LINE = AlignmentKey.FirstBaseline;

    public static void constrainedBox(ModifierChain modifier, Object alignment, ComposableLambda2 content, Composer composer, int changed, int defaults) {
        // The cast fails with ClassCastException when alignment is not a TimeCombiner.
        SettingsRow(modifier, (TimeCombiner) alignment, content, composer, changed, defaults);
    }

    public static ScalingTextView newTextView(android.content.Context context) {
        return createPlaceholderView(context);
    }

    public static void applyTextStyle(ScalingTextView view, NativeProductEnvironment env, Density density, String text, float fontSize, int weight, long color, float lineHeight, boolean contract, int defaults) {
        bindTextStyleDefault(view, env, density, text, fontSize, weight, color, lineHeight, contract, defaults);
    }

    public static List listOfItems(Object[] items) {
        return listOf(items);
    }

    public static List listOfArray(Object[] elements) {
        return listOf(elements);
    }

    public static int collectionSize(Iterable items) {
        return sizeOrDefault(items);
    }

    /** Kotlin's listOf(element). */
    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope createScope(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** Kotlin's listOf(element) under another name. */
    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }

    /** Whether a focus target's layout node is attached, so it can be ordered among the others. */
    public static boolean hasPlacedLayout(FocusProperties node) {
        return node.isAttached() && node.layoutNode != null && node.layoutNode.isAttached();
    }

    /** Modifier.offset(x, y) with Kotlin's default mask. */
    public static ModifierChain offsetModifierDefault(ModifierChain modifier, float x, float y, int mask) {
        return Modifiers.offset(modifier, x, y, mask);
    }

    /** Updater.set under the name the connection page calls it by. */
    public static void NoOpFunc(Object setter, Composer composer, Object value) {
        NodeUpdater.set((kotlin.jvm.functions.Function2) setter, composer, value);
    }

    /** An asset image at its own size (TextStyles.StyledText with every default). */
    public static void AssetImage(String source, Composer composer, int changed, int defaults) {
        // 0x1FC is 508, which marks parameters 2 to 8 as defaulted on top of the caller's
        // defaults.
        TextStyles.StyledText(source, ModifierCompanion.INSTANCE, null, null, 512, null, null, 0.0F, null, composer, changed, defaults | 0x1FC);
    }

    /** ConfirmedProgressBar under the name the upload page calls it by. */
    public static void UploadProgressIndicator(double progress, ModifierChain modifier, boolean complete, boolean shown, float height, boolean held,
            Float target, ff0 label, Composer composer, int changed, int defaults) {
        ConfirmedProgressBar(progress, modifier, complete, shown, height, held, target, label, composer, changed, defaults);
    }

    /** TextPathLabel under the name its restart block calls. */
    public static void drawTextPath(String text, ModifierChain modifier, float size, int role, long color, Composer composer, int changed) {
        TextPathLabel(text, modifier, size, role, color, composer, changed);
    }

    /**
     * The demo's avatar sheet (the Avatar modal): pick a photo (onPick), restore the default while
     * the device shows its own (onRestore), or close (onClose).
     */
    public static void avatarSheet(boolean hasAvatar, Function0 onClose, Function0 onPick, Function0 onRestore, Composer composer, int changed) {
        java.util.List<DialogUi.Button> buttons = new java.util.ArrayList<>();
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "avatar.pick"), "avatar-pick", true, true, false, onPick));
        // The restore button exists only when hasAvatar is true; otherwise the sheet offers pick
        // only.
        if (hasAvatar) {
            buttons.add(new DialogUi.Button(DialogUi.copy(composer, "avatar.restore"), "avatar-restore", false, true, false, onRestore));
        }
        DialogUi.dialog(DialogUi.copy(composer, "avatar.title"), onClose, DialogUi.lines(DialogUi.copy(composer, "avatar.body")), buttons, composer);
    }

    /**
     * The demo's avatar editor (AvatarCrop): the picked photo, whose centre square becomes the
     * avatar, with save (onSave, once the photo is there and while nothing is saving), another
     * photo (onPick) and cancel (onCancel). onTransform takes a new crop of the photo.
     */
    public static void avatarEditor(wt1 photo, boolean saving, Function1 onTransform, Function0 onSave, Function0 onPick, Function0 onCancel,
            Composer composer, int changed) {
        Bitmap bitmap = (Bitmap) photo.getValue();
        java.util.List<DialogUi.Button> buttons = new java.util.ArrayList<>();
        // Save is enabled only when nothing is saving and a photo is loaded; pick and cancel are
        // disabled only while saving.
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "avatar.save"), "avatar-save", true, !saving && bitmap != null, false, onSave));
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "avatar.pick"), "avatar-pick", false, !saving, false, onPick));
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "avatar.cancel"), "avatar-cancel", false, !saving, false, onCancel));
        // The body line reads "avatar.saving" only while saving, and the image is passed only when
        // a bitmap exists.
        DialogUi.dialog(DialogUi.copy(composer, "avatar.crop.title"), null,
                DialogUi.lines(saving ? DialogUi.copy(composer, "avatar.saving") : null), buttons, bitmap == null ? null : new ImageResource(bitmap), composer);
    }

    /**
     * The demo's avatar failures by kind ("read", "save", "restore"): RestoreErrorDialog, its
     * confirm onConfirm and its dismiss onDismiss.
     */
    public static void avatarDialog(String kind, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        try {
            // The method references adapt Function0 to the callback type; onConfirm goes second
            // and onDismiss third, matching RestoreErrorDialog's parameter order. A changed mask
            // of 0 makes every slot be compared.
            RestoreErrorDialog(kind, onConfirm::invoke, onDismiss::invoke, composer, 0);
        } catch (JSONException e) {
            // A missing copy key surfaces here as an unchecked IllegalStateException that wraps
            // the JSONException.
            throw new IllegalStateException(e);
        }
    }
}
