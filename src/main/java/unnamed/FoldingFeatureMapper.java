/*
 * Turns window-extension layout information into the app's own WindowLayoutInfo2. It keeps only
 * folding features that can be classified and whose bounds fit the current window.
 * computeWindowLayout picks a metrics factory by SDK level, mapWindowLayout walks the reported
 * display features, and mapFoldingFeature converts and filters each one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import java.util.Objects;

public abstract class FoldingFeatureMapper {

    public static FoldingFeature2 mapFoldingFeature(final WindowMetrics windowMetrics, final FoldingFeature foldingFeature) {
        windowMetrics.getClass();
        foldingFeature.getClass();
        // Type 1 maps to FOLD and type 2 to HINGE; state 1 maps to FLAT and state 2 to
        // HALF_OPENED. Any other type or state drops the feature by returning null.
        final int type = foldingFeature.getType();
        CodecTag codecTag2;
        if (type != 1) {
            if (type != 2) {
                return null;
            }
            codecTag2 = CodecTag.HINGE;
        }
        else {
            codecTag2 = CodecTag.FOLD;
        }
        final int state = foldingFeature.getState();
        CodecTag codecTag3;
        if (state != 1) {
            if (state != 2) {
                return null;
            }
            codecTag3 = CodecTag.HALF_OPENED;
        }
        else {
            codecTag3 = CodecTag.FLAT;
        }
        final WindowBounds bounds = new WindowBounds(Objects.requireNonNull(foldingFeature.getBounds()));
        final Rect c = windowMetrics.bounds.toRect();
        // A feature is kept only if it is not zero in both dimensions, matches the window's width
        // or height, is at least as wide or as tall as the window, and is not the whole window.
        // For a 1080 x 2400 window, a 1080 x 0 hinge passes, while a 1080 x 2400 feature fails the
        // last test.
        if ((bounds.height() != 0 || bounds.width() != 0)
                && (bounds.width() == c.width() || bounds.height() == c.height())
                && (bounds.width() >= c.width() || bounds.height() >= c.height())
                && (bounds.width() != c.width() || bounds.height() != c.height())) {
            return new FoldingFeature2(new WindowBounds(Objects.requireNonNull(foldingFeature.getBounds())), codecTag2, codecTag3);
        }
        return null;
    }

    public static WindowLayoutInfo2 mapWindowLayout(final WindowMetrics windowMetrics, final WindowLayoutInfo windowLayoutInfo) {
        windowMetrics.getClass();
        windowLayoutInfo.getClass();
        final Iterable<DisplayFeature> displayFeatures = windowLayoutInfo.getDisplayFeatures();
        displayFeatures.getClass();
        final ArrayList<FoldingFeature2> list = new ArrayList<FoldingFeature2>();
        // Non-folding features, and folding features that mapFoldingFeature rejects, are left out,
        // so the result may be empty.
        for (final DisplayFeature displayFeature : displayFeatures) {
            FoldingFeature2 mapFoldingFeature;
            if (displayFeature instanceof FoldingFeature) {
                mapFoldingFeature = mapFoldingFeature(windowMetrics, (FoldingFeature)displayFeature);
            }
            else {
                mapFoldingFeature = null;
            }
            if (mapFoldingFeature != null) {
                list.add(mapFoldingFeature);
            }
        }
        return new WindowLayoutInfo2(list);
    }

    public static WindowLayoutInfo2 computeWindowLayout(final Context context, final WindowLayoutInfo windowLayoutInfo) {
        UiComponentFactory uiComponentFactory = BitmapCompressor.MODE_TWENTY_ONE;
        final UiComponentFactory uiComponentFactory2 = WindowMetricsProvider.MAX_INSTANCE;
        final UiComponentFactory j = WindowFactories.FACTORY_V34;
        windowLayoutInfo.getClass();
        final int sdk = Build.VERSION.SDK_INT;
        DensityCompat contextProvider;
        // On SDK 34 and above, the provider comes from WindowFactories; below that,
        // DEFAULT_PROVIDER is used.
        if (sdk >= 34) {
            contextProvider = WindowFactories.PROVIDER_V34;
        }
        else {
            contextProvider = LayoutConstants.DEFAULT_PROVIDER;
        }
        CollectionsKt.arrayListOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        // From SDK 30 up, any context is accepted: 34 and above use FACTORY_V34, and 30 to 33 use
        // MAX_INSTANCE, both through createForContext.
        if (sdk >= 30) {
            if (sdk >= 34) {
                uiComponentFactory = j;
            }
            else if (sdk >= 30) {
                uiComponentFactory = uiComponentFactory2;
            }
            return mapWindowLayout(uiComponentFactory.createForContext(context, contextProvider), windowLayoutInfo);
        }
        // Below SDK 30, only an Activity is accepted; any other context throws
        // UnsupportedOperationException.
        if (!(context instanceof Activity)) {
            throw new UnsupportedOperationException("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
        }
        final Activity activity = (Activity)context;
        // On this path sdk is below 30, so neither check holds and MODE_TWENTY_ONE is used with
        // createForActivity.
        if (sdk >= 34) {
            uiComponentFactory = j;
        }
        else if (sdk >= 30) {
            uiComponentFactory = uiComponentFactory2;
        }
        return mapWindowLayout(uiComponentFactory.createForActivity(activity, contextProvider), windowLayoutInfo);
    }
}
