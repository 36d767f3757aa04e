package unnamed;

/**
 * A device's status reply: 0xA5, the command it answers and one status byte. value is the status,
 * 0 when the command succeeded; the reply checks read it so.
 */
public final class PacketParser {
    public final int command;
    public final long value;

    public PacketParser(int command, long value) {
        this.command = command;
        this.value = value;
    }

    /** Parses a status reply; anything that is not one throws. */
    public static PacketParser parse(byte[] frame) {
        Checks.expect(frame.length == 3 && (frame[0] & 255) == 165);
        return new PacketParser(frame[1] & 255, frame[2] & 255);
    }
}
