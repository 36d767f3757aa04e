/*
 * Holds a device's display settings as one value. decode reads a 22-byte state frame field by
 * field into the constructor, then calls validate, and turns any range failure into an
 * InvalidFrame DeviceConnectException. The alias fields and getters only read power or
 * screenBrightness, or share the palettes and colors lists. That is why equals, hashCode and
 * toString look at the eight primary fields alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A device's display settings as its state frame (0xA5 0x21) gives them and the stores keep them:
 * the light mode, seven palette and seven colour entries, the light brightness, the carousel
 * interval, the screen brightness level, the power state and the screen rotation. Power 0 is on and
 * 2 is soft off. Other files name the same fields otherwise; those names are kept as aliases.
 */
public final class ChannelState2 {
    /**
     * The frame holds 2 header bytes, the mode at 2, palettes at 3..9, colours at 10..16, then
     * brightness, interval, screen brightness, power and rotation at 17..21, which makes 22 bytes.
     */
    public static final int FRAME_SIZE = 22;

    public final int mode;
    public final ArrayList<Integer> palettes;
    public final ArrayList<Integer> colors;
    public final int brightness;
    public final int interval;
    public final int screenBrightness;
    public final int power;
    /**
     * Null when the frame's rotation byte is 255; otherwise a quarter-turn count.
     */
    public final Integer rotation;

    /**
     * The aliases below hold no values of their own: the constructor sets each from power,
     * screenBrightness or one of the two lists.
     */
    public final int state;
    public final int number;
    public final int channelMode;
    public final int layout;
    public final int codec;
    public final ArrayList<Integer> primary;
    public final ArrayList<Integer> secondary;

    public ChannelState2(int mode, List<Integer> palettes, List<Integer> colors, int brightness, int interval,
            int screenBrightness, int power, Integer rotation) {
        this.mode = mode;
        // Copies the caller's lists. primary and secondary then point at these same copies, so a
        // change through one name shows through the other.
        this.palettes = new ArrayList<>(palettes);
        this.colors = new ArrayList<>(colors);
        this.brightness = brightness;
        this.interval = interval;
        this.screenBrightness = screenBrightness;
        this.power = power;
        this.rotation = rotation;
        this.state = power;
        this.number = power;
        this.channelMode = power;
        this.layout = power;
        this.codec = screenBrightness;
        this.primary = this.palettes;
        this.secondary = this.colors;
    }

    /** Parses a state frame; anything that is not one throws. */
    public static ChannelState2 decode(byte[] frame) throws DeviceConnectException {
        // Length and both header bytes are checked before any field is read, so a short frame
        // fails as InvalidFrame rather than with an index error.
        Checks.expect(frame.length == FRAME_SIZE && (frame[0] & 255) == 165 && (frame[1] & 255) == 33);
        ArrayList<Integer> palettes = new ArrayList<>(7);
        ArrayList<Integer> colors = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            // Masking with 255 reads each byte unsigned: a byte of -1 becomes 255.
            palettes.add(frame[3 + i] & 255);
            colors.add(frame[10 + i] & 255);
        }
        int rotation = frame[21] & 255;
        ChannelState2 state = new ChannelState2(frame[2] & 255, palettes, colors, frame[17] & 255, frame[18] & 255,
                frame[19] & 255, frame[20] & 255, rotation == 255 ? null : rotation);
        try {
            // Masking keeps every byte field within 0..255, so only an interval of 0, a power
            // above 4 or a rotation byte of 4..254 can fail here. validate's
            // IllegalArgumentException is rethrown as InvalidFrame, so a bad reply gives callers
            // one kind of failure.
            state.validate();
        } catch (IllegalArgumentException e) {
            throw new DeviceConnectException(ErrorCode.InvalidFrame, null);
        }
        return state;
    }

    /** Seven palette and colour entries, each field within its byte, rotation a quarter turn 0..3. */
    public void validate() {
        boolean entries = palettes.size() == 7 && colors.size() == 7;
        // The loop stops at the first entry out of range, because entries turns false.
        for (int i = 0; entries && i < 7; i++) {
            entries = palettes.get(i) >= 0 && palettes.get(i) <= 255 && colors.get(i) >= 0 && colors.get(i) <= 255;
        }
        // This check has no ErrorCode, so it throws IllegalArgumentException, the exception decode
        // catches.
        Checks.require(entries && mode >= 0 && mode <= 255 && brightness >= 0 && brightness <= 255
                && interval >= 1 && interval <= 255 && screenBrightness >= 0 && screenBrightness <= 255
                && power >= 0 && power <= 4 && (rotation == null || (rotation >= 0 && rotation <= 3)));
    }

    public int getMode() {
        return mode;
    }

    public ArrayList<Integer> getPalettes() {
        return palettes;
    }

    public ArrayList<Integer> getColors() {
        return colors;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getInterval() {
        return interval;
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    public int getPower() {
        return power;
    }

    public Integer getRotation() {
        return rotation;
    }

    /**
     * getStatus, getSoftOff and getSleepState are further names for power.
     */
    public int getStatus() {
        return power;
    }

    public int getSoftOff() {
        return power;
    }

    public int getSleepState() {
        return power;
    }

    /**
     * Only the primary fields are compared; the aliases derive from them, so states with equal
     * primaries also have equal aliases.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelState2)) {
            return false;
        }
        ChannelState2 that = (ChannelState2) other;
        return mode == that.mode && palettes.equals(that.palettes) && colors.equals(that.colors)
                && brightness == that.brightness && interval == that.interval
                && screenBrightness == that.screenBrightness && power == that.power && Objects.equals(rotation, that.rotation);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal states hash alike.
        return Objects.hash(mode, palettes, colors, brightness, interval, screenBrightness, power, rotation);
    }

    @Override
    public String toString() {
        // The text names the class ProductConfiguration and lists only the primary fields.
        return "ProductConfiguration(mode=" + mode + ", palettes=" + palettes + ", colors=" + colors + ", brightness="
                + brightness + ", interval=" + interval + ", screenBrightness=" + screenBrightness + ", power=" + power
                + ", rotation=" + rotation + ')';
    }
}
