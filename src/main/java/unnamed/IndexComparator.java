package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Orders frame indices for the sequence planner. Kind 2 compares the frames at two indices by
 * detail (the sum of their features), kind 3 reverses the comparator it is given, kind 4 compares
 * by the value its selector takes.
 */
public final class IndexComparator implements Comparator<Object> {
    public final int kind;
    public final Object arg;

    public IndexComparator(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        switch (kind) {
            case 2: {
                List<FrameFeatureExtractor> frames = (List<FrameFeatureExtractor>) arg;
                return Double.compare(detail(frames.get((Integer) a)), detail(frames.get((Integer) b)));
            }
            case 3:
                return ((Comparator<Object>) arg).compare(b, a);
            default: {
                Function1<Object, Comparable<Object>> selector = (Function1<Object, Comparable<Object>>) arg;
                return selector.invoke(a).compareTo(selector.invoke(b));
            }
        }
    }

    private static double detail(FrameFeatureExtractor frame) {
        double sum = 0.0;
        for (double feature : frame.features) {
            sum += feature;
        }
        return sum;
    }
}
