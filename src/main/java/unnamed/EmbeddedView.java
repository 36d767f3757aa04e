/*
 * The constructor installs measureView as the node's measure policy. That policy turns Compose
 * constraints into Android measure specs, measures the view, lays it out at the origin and reports
 * the clamped size with nothing to place. setModifier adds a draw-behind step that paints the view
 * on the scope's native canvas. setUpdate stores the callback, runs it on the view at once and
 * requests a new measure. detach runs the release callback after the node's own detach.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layout node of a platform view in the composition (Compose UI's view factory holder): it
 * measures the view within its constraints, draws it where the node is drawn, runs the update
 * callback on it whenever a new one is set, and the release callback when the node leaves.
 */
public final class EmbeddedView extends ApplierNode implements EmbeddedViewNode {
    public final View view;
    public Function1 update;
    public Function1 reset;
    public Function1 release;
    public Object lifecycleOwner;
    public Object savedStateOwner;

    public EmbeddedView(View view) {
        this.view = view;
        setMeasurePolicy(this::measureView);
    }

    private MeasureResult measureView(MeasureScope scope, List measurables, long constraints) {
        view.measure(spec(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                spec(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
        // The view's measured size may fall outside the constraints, so it is clamped into them
        // before the view is laid out.
        int width = Constraints.constrainWidth(view.getMeasuredWidth(), constraints);
        int height = Constraints.constrainHeight(view.getMeasuredHeight(), constraints);
        view.layout(0, 0, width, height);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement -> Unit.INSTANCE);
    }

    /**
     * Equal bounds give an exact spec: min 100, max 100 gives EXACTLY 100. An unbounded max gives
     * UNSPECIFIED with size 0. Otherwise the result is AT_MOST max: min 0, max 300 gives AT_MOST
     * 300. The minimum is applied afterwards by the clamping in measureView.
     */
    private static int spec(int min, int max) {
        if (min == max) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        return max == Constraints.INFINITY ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }

    @Override
    public void setModifier(ModifierChain modifier) {
        super.setModifier(AppUiUtils.drawBehind(modifier, scope -> {
            Canvas canvas = DefaultCanvasProvider.nativeCanvas(((DrawScope) scope).getDrawContext().getCanvas());
            view.draw(canvas);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void setUpdate(Function1 update) {
        this.update = update;
        update.invoke(view);
        invalidateMeasure();
    }

    @Override
    public void setReset(Function1 reset) {
        this.reset = reset;
    }

    @Override
    public void setRelease(Function1 release) {
        this.release = release;
    }

    @Override
    public void setLifecycleOwner(Object owner) {
        this.lifecycleOwner = owner;
    }

    @Override
    public void setSavedStateOwner(Object owner) {
        this.savedStateOwner = owner;
    }

    @Override
    public void detach() {
        super.detach();
        if (release != null) {
            release.invoke(view);
        }
    }
}
