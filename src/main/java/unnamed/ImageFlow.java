package unnamed;

/** A gauge's colours (ARGB): its track and the part its value fills (CommonUtils.drawGauge). */
public final class ImageFlow {
    public final int trackColor;
    public final int valueColor;

    public ImageFlow(int trackColor, int valueColor) {
        this.trackColor = trackColor;
        this.valueColor = valueColor;
    }
}
