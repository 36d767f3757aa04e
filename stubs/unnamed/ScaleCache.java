package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Compose UI's map of animator-scale flows, one per context (MotionDurationScaleImpl). */
public final class ScaleCache extends LinkedHashMap<Object, Object> {
}
