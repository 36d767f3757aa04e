/*
 * A one-argument draw callback that paints a horizontal gradient across the draw scope. The peak
 * level among the samples, scaled by maxIntensity and a gain from settings and capped at 1,
 * becomes the alpha of every stop. Each stop's color mixes the spectrum with the diffuser
 * reflectance by a tint derived from the stop's weight. Any exception, including checked JSON
 * errors, is rethrown unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class LightingTransform implements Function1 {

    public final double[] spectrum;
    public final Pixel scene;
    public final double maxIntensity;
    public final JSONObject settings;
    public final List samples;
    public final ArrayList weightedStops;
    public final int segmentCount;

    public LightingTransform(Pixel scene, int segmentCount, List samples, double maxIntensity,
                             JSONObject settings, ArrayList weightedStops, double[] spectrum) {
        this.scene = scene;
        this.segmentCount = segmentCount;
        this.samples = samples;
        this.maxIntensity = maxIntensity;
        this.settings = settings;
        this.weightedStops = weightedStops;
        this.spectrum = spectrum;
    }

    @Override
    public final Object invoke(Object scope) {
        try {
            DrawHelpers drawScope = (DrawHelpers) scope;

            Pixel scene = this.scene;
            int segmentCount = this.segmentCount;
            // Nothing is drawn when scene is null or segmentCount is outside 1 to 100.
            if (scene == null || segmentCount < 1 || 100 < segmentCount) return Unit.INSTANCE;

            Iterator iterator = samples.iterator();
            // With no samples it calls CollectionErrors.noSuchElement and returns null instead of
            // drawing.
            if (!iterator.hasNext()) {
                CollectionErrors.noSuchElement();
                return null;
            }

            double maxSample = ((Pixel) iterator.next()).level;
            while (iterator.hasNext()) {
                maxSample = Math.max(maxSample, ((Pixel) iterator.next()).level);
            }

            double maxIntensity = this.maxIntensity;
            double gain = settings.getDouble("lightPresenceGain");
            // For example, a peak of 0.5 with maxIntensity 1.0 and gain 3 gives 1.5, which is
            // capped to 1.0.
            double normalizedIntensity = Math.min(1.0, (maxSample / maxIntensity) * gain);
            ArrayList weights = weightedStops;
            // The list starts with capacity from fo.A(weights) and gets one new stop per weighted
            // stop, in the same order.
            ArrayList gradientStops = new ArrayList(fo.A(weights));

            for (Object o : weights) {
                ColorStop stop = (ColorStop) o;
                float position = ((Number) stop.position).floatValue();
                double weight = ((Number) stop.weight).doubleValue();

                double floor = settings.getDouble("tintFloor");
                // A weight of 0 gives the floor and a weight of 1 gives 1; floor 0.2 with weight
                // 0.5 gives 0.6.
                double tint = floor + (1.0 - settings.getDouble("tintFloor")) * weight;

                double[] spectrum = this.spectrum;
                ArrayList channels = new ArrayList(spectrum.length);
                int m = spectrum.length;
                for (int i = 0; i < m; i++) {
                    double s = spectrum[i];
                    // Tint blends the spectrum value with the reflectance: tint 0.6, value 1.0 and
                    // reflectance 0.5 give 0.8.
                    double mixed = tint * s + (1.0 - tint) * settings.getDouble("diffuserReflectance");
                    channels.add(mixed);
                }

                // Only the first three channels are used as red, green and blue, so the spectrum
                // needs at least three entries or get throws.
                float r = (float) ((Number) channels.get(0)).doubleValue();
                float g = (float) ((Number) channels.get(1)).doubleValue();
                float b = (float) ((Number) channels.get(2)).doubleValue();
                long argb = zf3.f(r, g, b, (float) normalizedIntensity, 16);
                ColorValue color = new ColorValue(argb);
                gradientStops.add(new ColorStop(position, color));
            }

            ColorStop[] stopsArray = (ColorStop[]) gradientStops.toArray(new ColorStop[0]);
            // The brush runs from x 0 to the width read as a float from the upper 32 bits of
            // drawScope.getSize().
            DrawHelpers.drawBrush(drawScope,
                    BrushFactory.create(Arrays.copyOf(stopsArray, stopsArray.length), 0.0f, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), 10),
                    0L, 0L, 0.0f, null, 0, 126);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
