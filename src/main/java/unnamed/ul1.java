package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click of the video editor's zoom row (ZoomPanEffect): button index 0 zooms the crop out, 1 in, 2 resets it,
 * in the crop menu's steps; the crop is scrollState's value and the new one goes to onZoomChange.
 */
public final class ul1 implements Function0 {
    public final VideoScrubber zoomState;
    public final Function1 onZoomChange;
    public final int index;
    public final ProductVideoState scrollState;

    public ul1(VideoScrubber zoomState, Function1 onZoomChange, int index, ProductVideoState scrollState) {
        this.zoomState = zoomState;
        this.onZoomChange = onZoomChange;
        this.index = index;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke() {
        ProductMediaCrop crop = scrollState == null ? null : (ProductMediaCrop) scrollState.value;
        if (crop != null) {
            onZoomChange.invoke(index == 0 ? crop.scaleBy(1.0 / 1.1) : index == 1 ? crop.scaleBy(1.1) : crop.reset());
        }
        return Unit.INSTANCE;
    }
}
