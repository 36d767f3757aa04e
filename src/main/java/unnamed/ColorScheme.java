package unnamed;

/** A setting of the device by its kind (BrightnessMode): LightScheme is the light's mode, palette and colour. */
public interface ColorScheme {
    BrightnessMode getTheme();
}
