package unnamed;

/**
 * A change of the device's settings by its kind (BrightnessMode), written as 0xA5 0x20, a setting and its values; the
 * device answers with its new state frame. Light mode with its palette and colour (LightScheme) is setting 1, the light
 * brightness 2, the carousel interval 3, the rotation 4 and the screen brightness 5. Changes of one kind replace each
 * other in the queue.
 */
public interface ColorScheme {
    BrightnessMode getTheme();

    byte[] frame();

    /** Whether the device's state shows this change. */
    boolean isShownBy(ChannelState2 state);

    void validate(int level);
}
