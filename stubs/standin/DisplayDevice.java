package standin;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Bluetooth LE display device: the small state it keeps (identity, bond,
 * settings, power, content) and its answers to the 0xA5 frames the app writes, computed from that
 * state. A command it does not know is answered with the status for an unknown command.
 */
public final class DisplayDevice {
    public static final int STATUS_OK = 0;
    public static final int STATUS_UNKNOWN = 4;

    /** The Bluetooth address the device answers on. */
    public final String address;
    public final byte[] id;
    public int product = 1;
    public int hardware = 3;
    public String serial;
    public long epoch = 1;
    public long firmware = 0x00010200L;
    public int battery = 87;
    public long flags = 0x0BL;

    // Settings within the ranges the app's light panel offers (ProductDeviceSettings).
    public int mode = 1;
    public final int[] palettes = {0, 0, 1, 2, 3, 0, 1};
    public final int[] colors = {0, 1, 2, 3, 4, 0, 1};
    public int brightness = 30;
    public int interval = 3;
    public int screenBrightness = 60;
    public int power = 0;
    public int rotation = 0;

    /** Commands still to refuse with "BUSY", and whether the device sleeps and answers "SLEEP". */
    public int busyReplies;
    /** Whether the device is busy with other work: it refuses a content transfer's start with "BUSY". */
    public boolean busy;
    public boolean sleeping;
    /** The device's own answer to a phone binding its identity: 0 accepts, any other refuses. */
    public int pairingRefusal;
    /** The 16 identity bytes a phone bound, or null. */
    public byte[] boundIdentity;

    /**
     * The secret the owning phone provisioned (0xA5 0x0F 0x02), and the credential id it is known
     * by; proofs of ownership and of bond recovery are checked with it.
     */
    public byte[] secret;
    public byte[] credentialId;
    /** The protocol's proof of a secret over a challenge, for the owner and for bond recovery. */
    public java.util.function.BiFunction<byte[], byte[], byte[]> ownerProof;
    public java.util.function.BiFunction<byte[], byte[], byte[]> recoveryProof;
    private byte[] challenge;
    private int challengeType = -1;

    public long counter = 1;
    public final List<byte[]> received = new ArrayList<>();

    /** The content it shows, in order, and the snapshot that names this version of the list. */
    public final List<Content> contents = new java.util.concurrent.CopyOnWriteArrayList<>();
    public long snapshot = 1;
    public long storageBytes = 8L << 20;
    /** The last upload the device refused: its transfer id, reason, size and CRC32. */
    public long failedTransfer;
    public int failedReason;
    public long failedSize;
    public long failedCrc;

    /**
     * Transfers (A5 14): the PSM of the bulk channel the device offers, whether it must compact its
     * storage before it takes content, the transfer under way (id, length, CRC32, kind, phase,
     * result, bytes received, the content id it stored) and the firmware image it last took.
     */
    public int psm = 0x85;
    public boolean compacting;
    private long transferId;
    private int transferLength;
    private long transferCrc;
    private boolean transferAnimation;
    private boolean transferFirmware;
    private int transferPhase;
    private int transferError;
    private int transferReceived;
    private int transferFileId;
    public byte[] firmwareImage;

    /** One picture or animation the device holds. */
    public static final class Content {
        public final int id;
        public final byte[] data;
        public final long crc;
        public final boolean animation;
        public final String name;

        public Content(int id, byte[] data, long crc, boolean animation, String name) {
            this.id = id;
            this.data = data;
            this.crc = crc;
            this.animation = animation;
            this.name = name;
        }
    }

    private final SecureRandom random = new SecureRandom();

    public DisplayDevice(String address, String serial) {
        this.address = address;
        this.serial = serial;
        this.id = new byte[16];
        random.nextBytes(id);
        id[0] |= 1;
    }

    /** The identity as the app writes it: 32 uppercase hex digits. */
    public String idHex() {
        StringBuilder hex = new StringBuilder();
        for (byte b : id) {
            hex.append(String.format("%02X", b & 255));
        }
        return hex.toString();
    }

    /** Answers one frame; each answer is a notification on the reply characteristic. */
    public synchronized List<byte[]> onFrame(byte[] frame) {
        received.add(frame.clone());
        List<byte[]> replies = new ArrayList<>();
        if (frame.length < 2 || (frame[0] & 255) != 0xA5) {
            return replies;
        }
        if (sleeping) {
            replies.add("SLEEP".getBytes(StandardCharsets.US_ASCII));
            return replies;
        }
        if (busyReplies > 0) {
            busyReplies--;
            replies.add("BUSY".getBytes(StandardCharsets.US_ASCII));
            return replies;
        }
        int command = frame[1] & 255;
        if (busy && command == 0x14 && frame.length > 2 && frame[2] == 1) {
            replies.add("BUSY".getBytes(StandardCharsets.US_ASCII));
            return replies;
        }
        switch (command) {
            case 0x0C:
                replies.add(concat(new byte[] {(byte) 0xA5, 0x0C, STATUS_OK}, u32(counter)));
                break;
            case 0x0E:
                replies.add(bind(frame));
                break;
            case 0x10:
                replies.add(identity());
                break;
            case 0x21:
                replies.add(state());
                break;
            case 0x20:
                replies.add(setting(frame));
                break;
            case 0x11:
                replies.add(page(frame));
                break;
            case 0x0F:
                replies.add(credential(frame));
                break;
            case 0x08:
            case 0x09:
                replies.add(reset(command));
                break;
            case 0x03:
                replies.add(delete(frame));
                break;
            case 0x0A:
                replies.add(move(frame));
                break;
            case 0x12:
                replies.add(storage(frame));
                break;
            case 0x13:
                replies.add(lastFailure(frame));
                break;
            case 0x14:
                replies.add(transfer(frame));
                break;
            case 0x22:
                // The phone's answer to COMPACTING: 1 compacts and takes the transfer, 0 cancels it.
                compacting = false;
                transferPhase = frame.length == 3 && frame[2] == 1 ? 3 : 7;
                transferError = transferPhase == 7 ? 8 : 0;
                replies.add(transferStatus());
                break;
            default:
                replies.add(new byte[] {(byte) 0xA5, (byte) command, STATUS_UNKNOWN});
                break;
        }
        return replies;
    }

    /**
     * A setting (A5 20, the setting, its values): 1 light mode with its palette and colour (mode 1
     * takes no palette, only modes 2 and 3 a colour), 2 light brightness, 3 carousel interval, 4
     * rotation, 5 screen brightness, 6 power (0 on, 2 soft off). The answer is the new state, or A5
     * 20 3 for a setting it does not take.
     */
    private byte[] setting(byte[] frame) {
        int setting = frame.length > 3 ? frame[2] & 255 : -1;
        int value = frame.length > 3 ? frame[3] & 255 : -1;
        boolean valid = setting == 1 ? frame.length == 6 && value < 7
                : frame.length == 4 && (setting == 2 || setting == 5 || (setting == 3 && value >= 1)
                        || (setting == 4 && value <= 3) || (setting == 6 && (value == 0 || value == 2)));
        if (!valid) {
            return new byte[] {(byte) 0xA5, 0x20, 3};
        }
        switch (setting) {
            case 1:
                mode = value;
                if (value != 1) {
                    palettes[value] = frame[4] & 255;
                }
                if (value == 2 || value == 3) {
                    colors[value] = frame[5] & 255;
                }
                break;
            case 2:
                brightness = value;
                break;
            case 3:
                interval = value;
                break;
            case 4:
                rotation = value;
                break;
            case 5:
                screenBrightness = value;
                break;
            default:
                power = value;
                break;
        }
        return state();
    }

    /** A5 0E 00 and the device's identity bytes: the phone binds to this device. */
    private byte[] bind(byte[] frame) {
        if (frame.length != 19 || frame[2] != 0) {
            return new byte[] {(byte) 0xA5, 0x0E, 0, 3};
        }
        byte[] identity = Arrays.copyOfRange(frame, 3, 19);
        if (!Arrays.equals(identity, id)) {
            return new byte[] {(byte) 0xA5, 0x0E, 0, 2};
        }
        if (pairingRefusal != 0) {
            return new byte[] {(byte) 0xA5, 0x0E, 1, (byte) pairingRefusal};
        }
        boundIdentity = identity;
        return new byte[] {(byte) 0xA5, 0x0E, 0, 0};
    }

    /**
     * Credential commands: a recovery (0) or ownership (3) challenge, the proof that answers it (1,
     * 4), provisioning the secret (2) and the state of a credential id (5).
     */
    private byte[] credential(byte[] frame) {
        int type = frame.length > 2 ? frame[2] & 255 : -1;
        if (type == 5 && frame.length == 19) {
            byte[] asked = Arrays.copyOfRange(frame, 3, 19);
            int state = credentialId == null ? 0 : Arrays.equals(asked, credentialId) ? 1 : 2;
            return concat(new byte[] {(byte) 0xA5, 0x0F, 5, STATUS_OK, 1, (byte) state}, concat(id, asked));
        }
        if (type < 0 || type > 4 || frame.length != 19) {
            return new byte[] {(byte) 0xA5, 0x0F, (byte) Math.max(type, 0), 3};
        }
        byte[] payload = Arrays.copyOfRange(frame, 3, 19);
        switch (type) {
            case 0:
            case 3:
                if (type == 0 && !Arrays.equals(payload, id)) {
                    return new byte[] {(byte) 0xA5, 0x0F, 0, 2};
                }
                if (secret == null) {
                    return new byte[] {(byte) 0xA5, 0x0F, (byte) type, 2};
                }
                challenge = new byte[16];
                random.nextBytes(challenge);
                challengeType = type;
                return concat(new byte[] {(byte) 0xA5, 0x0F, (byte) type, STATUS_OK}, challenge);
            case 1:
            case 4:
                boolean answered = challengeType == type - 1 && secret != null
                        && Arrays.equals(payload, (type == 1 ? recoveryProof : ownerProof).apply(secret, challenge));
                challenge = null;
                challengeType = -1;
                if (!answered) {
                    return new byte[] {(byte) 0xA5, 0x0F, (byte) type, 3};
                }
                if (type == 1) {
                    epoch++;
                }
                return new byte[] {(byte) 0xA5, 0x0F, (byte) type, STATUS_OK};
            default:
                secret = payload;
                return new byte[] {(byte) 0xA5, 0x0F, 2, STATUS_OK};
        }
    }

    /** 0x08 releases the owner and sleeps (power 2); 0x09 also forgets its content and wakes. */
    private byte[] reset(int command) {
        secret = null;
        credentialId = null;
        boundIdentity = null;
        if (command == 0x09) {
            contents.clear();
            snapshot++;
            power = 0;
        } else {
            power = 2;
        }
        return new byte[] {(byte) 0xA5, (byte) command, STATUS_OK};
    }

    /** Deletes the content with the two-byte id; 2 when no content has it. */
    private byte[] delete(byte[] frame) {
        int index = frame.length == 4 ? indexOf(u16(frame, 2)) : -1;
        if (index < 0) {
            return new byte[] {(byte) 0xA5, 0x03, 2};
        }
        contents.remove(index);
        snapshot++;
        counter++;
        return new byte[] {(byte) 0xA5, 0x03, STATUS_OK};
    }

    /** Moves the content with the one-byte id to the one-byte position; 2 when either is unknown. */
    private byte[] move(byte[] frame) {
        int index = frame.length == 4 ? indexOf(frame[2] & 255) : -1;
        int destination = frame.length == 4 ? frame[3] & 255 : -1;
        if (index < 0 || destination >= contents.size()) {
            return new byte[] {(byte) 0xA5, 0x0A, 2};
        }
        contents.add(destination, contents.remove(index));
        snapshot++;
        counter++;
        return new byte[] {(byte) 0xA5, 0x0A, STATUS_OK};
    }

    private int indexOf(int contentId) {
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i).id == contentId) {
                return i;
            }
        }
        return -1;
    }

    /** A page of the content list from the requested offset, or status 5 when the snapshot moved on. */
    private byte[] page(byte[] frame) {
        if (frame.length != 11) {
            return new byte[] {(byte) 0xA5, 0x11, 3, frame[2], frame[3]};
        }
        long requested = u32(frame, 4);
        int offset = u16(frame, 8);
        int most = frame[10] & 255;
        if ((requested != 0 && requested != snapshot) || offset > contents.size()) {
            return new byte[] {(byte) 0xA5, 0x11, 5, frame[2], frame[3]};
        }
        byte[] page = concat(new byte[] {(byte) 0xA5, 0x11, STATUS_OK, frame[2], frame[3]},
                concat(u32(snapshot), concat(u16(contents.size()), concat(u16(offset), new byte[1]))));
        int count = 0;
        for (int i = offset; i < contents.size() && count < most; i++) {
            Content content = contents.get(i);
            byte[] name = content.name == null ? new byte[0] : content.name.getBytes(StandardCharsets.UTF_8);
            byte[] entry = concat(concat(u16(content.id), u32(content.data.length)), concat(u32(content.crc),
                    new byte[] {(byte) (content.animation ? 1 : 0), (byte) name.length}));
            if (page.length + entry.length + name.length > 244) {
                break;
            }
            page = concat(page, concat(entry, name));
            count++;
        }
        page[13] = (byte) count;
        return page;
    }

    /** Storage: content header and record sizes, total, used and free bytes, how many contents fit. */
    private byte[] storage(byte[] frame) {
        long used = 0;
        for (Content content : contents) {
            used += content.data.length;
        }
        int capacity = (flags & 1) != 0 ? 170 : 12;
        return concat(new byte[] {(byte) 0xA5, 0x12, STATUS_OK, frame[2], frame[3]}, concat(concat(u16(16), u16(4096)),
                concat(concat(u32(storageBytes), u32(used)), concat(u32(storageBytes - used), new byte[] {(byte) capacity, 0, 0}))));
    }

    /**
     * A transfer's start (1 content, 5 firmware: id, length, CRC32, animation flag), answered with
     * the accepting status and the PSM, or COMPACTING first; a query (0, id) of its status; or the
     * close (3, id) of a stored content transfer (phase 5).
     */
    private byte[] transfer(byte[] frame) {
        int type = frame.length > 2 ? frame[2] & 255 : -1;
        if ((type == 1 || type == 5) && frame.length == 16) {
            transferId = u32(frame, 3);
            transferLength = (int) u32(frame, 7);
            transferCrc = u32(frame, 11);
            transferAnimation = frame[15] == 1;
            transferFirmware = type == 5;
            transferReceived = 0;
            transferFileId = 0;
            transferError = 0;
            transferPhase = 3;
            if (compacting && !transferFirmware) {
                return "COMPACTING".getBytes(StandardCharsets.US_ASCII);
            }
        } else if (type == 3 && frame.length == 7 && u32(frame, 3) == transferId && transferPhase == 6) {
            // The phone's close of a content transfer it saw stored.
            transferPhase = 5;
        }
        return transferStatus();
    }

    /** The status frame: phase, result, transfer id, bytes received, content id, PSM and flags. */
    public synchronized byte[] transferStatus() {
        return concat(new byte[] {(byte) 0xA5, 0x14, (byte) transferPhase, (byte) transferError}, concat(concat(u32(transferId),
                u32(transferReceived)), concat(u16(transferFileId), new byte[] {(byte) psm, 0})));
    }

    public synchronized int transferLength() {
        return transferPhase == 3 || transferPhase == 4 ? transferLength : -1;
    }

    /** The app opened the bulk channel of an accepted transfer: the device receives on it (phase 4). */
    public synchronized void channelOpened() {
        if (transferPhase == 3) {
            transferPhase = 4;
        }
    }

    /** The bytes of the payload it has read so far, which its status reports. */
    public synchronized void receiving(int count) {
        transferReceived = count;
    }

    /**
     * What came on the bulk channel: the "L1UP" header and the payload. The device checks it
     * against the announced CRC32 and stores it (phase 6), or refuses it (phase 7, result 2) and
     * keeps it as the last failure. A stored content comes first in its list.
     */
    public synchronized void receive(byte[] header, byte[] payload) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(payload);
        transferReceived = payload.length;
        boolean valid = new String(header, 0, 4, StandardCharsets.US_ASCII).equals("L1UP") && payload.length == transferLength;
        if (!valid || crc.getValue() != transferCrc) {
            transferPhase = 7;
            transferError = 2;
            failedTransfer = transferId;
            failedReason = 2;
            failedSize = payload.length;
            failedCrc = crc.getValue();
            return;
        }
        if (transferFirmware) {
            firmwareImage = payload;
        } else {
            int id = 1;
            for (Content content : contents) {
                id = Math.max(id, content.id + 1);
            }
            contents.add(0, new Content(id, payload, transferCrc, transferAnimation, null));
            transferFileId = id;
            snapshot++;
            counter++;
        }
        transferPhase = 6;
    }

    /** The last refused upload. */
    private byte[] lastFailure(byte[] frame) {
        return concat(new byte[] {(byte) 0xA5, 0x13, STATUS_OK, frame[2], frame[3]},
                concat(concat(u32(failedTransfer), new byte[] {(byte) failedReason}), concat(u32(failedSize), u32(failedCrc))));
    }

    /** The identity reply: fields at the offsets the app reads, then the capability block. */
    public synchronized byte[] identity() {
        byte[] reply = new byte[57 + 8];
        reply[0] = (byte) 0xA5;
        reply[1] = 0x10;
        reply[2] = STATUS_OK;
        reply[3] = 1;
        put(reply, 4, u16(product));
        put(reply, 6, u16(hardware));
        reply[9] = (byte) battery;
        put(reply, 10, id);
        byte[] serialBytes = serial == null ? new byte[0] : serial.getBytes(StandardCharsets.US_ASCII);
        put(reply, 26, Arrays.copyOf(serialBytes, 16)); // sixteen printable characters, or none
        put(reply, 48, u32(firmware));
        put(reply, 52, u32(epoch));
        reply[56] = 0;
        put(reply, 57, new byte[] {'L', '1', 1, 4});
        put(reply, 61, u32(flags));
        return reply;
    }

    /** The state frame: A5 21, mode, seven palettes, seven colours and the five settings. */
    public synchronized byte[] state() {
        byte[] reply = new byte[22];
        reply[0] = (byte) 0xA5;
        reply[1] = 0x21;
        reply[2] = (byte) mode;
        for (int i = 0; i < 7; i++) {
            reply[3 + i] = (byte) palettes[i];
            reply[10 + i] = (byte) colors[i];
        }
        reply[17] = (byte) brightness;
        reply[18] = (byte) interval;
        reply[19] = (byte) screenBrightness;
        reply[20] = (byte) power;
        reply[21] = (byte) rotation;
        return reply;
    }

    static byte[] u16(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8)};
    }

    static byte[] u32(long value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    static int u16(byte[] bytes, int offset) {
        return (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8;
    }

    static long u32(byte[] bytes, int offset) {
        return u16(bytes, offset) | (long) u16(bytes, offset + 2) << 16;
    }

    static void put(byte[] target, int offset, byte[] bytes) {
        System.arraycopy(bytes, 0, target, offset, bytes.length);
    }

    static byte[] concat(byte[] first, byte[] second) {
        byte[] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
