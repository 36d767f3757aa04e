package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The light preview model that light-preview.properties holds: the LED count, the palettes (one
 * r,g,b row per colour), one period of brightness steps, the timings in seconds, the Lab white
 * point and the colour matrices. Matrices are rows split by ';' and values by ','.
 */
public final class LightPreviewConfig {
    public final int ledCount;
    public final List palettes;
    public final List sine;
    public final double cycle;
    public final double beat;
    public final double hold;
    public final double timelinePeriod;
    public final double frameInterval;
    public final List labWhite;
    public final List xyzToLED;
    public final List ledToSRGB;

    public LightPreviewConfig(int ledCount, List palettes, List sine, double cycle, double beat, double hold,
            double timelinePeriod, double frameInterval, List labWhite, List xyzToLED, List ledToSRGB) {
        this.ledCount = ledCount;
        this.palettes = palettes;
        this.sine = sine;
        this.cycle = cycle;
        this.beat = beat;
        this.hold = hold;
        this.timelinePeriod = timelinePeriod;
        this.frameInterval = frameInterval;
        this.labWhite = labWhite;
        this.xyzToLED = xyzToLED;
        this.ledToSRGB = ledToSRGB;
    }

    /** The values of "a,b,c" as doubles. */
    public static ArrayList parseVector(String text) {
        ArrayList values = new ArrayList();
        for (String part : text.split(",")) {
            values.add(Double.parseDouble(part.trim()));
        }
        return values;
    }

    /** The rows of "a,b;c,d", each a vector. */
    public static ArrayList parseMatrix(String text) {
        ArrayList rows = new ArrayList();
        for (String row : text.split(";")) {
            rows.add(parseVector(row));
        }
        return rows;
    }
}
