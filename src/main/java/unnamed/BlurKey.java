package unnamed;

import java.util.Objects;

/**
 * What a backdrop blur was made from: the time, the size (packed), the radius, both flags and the
 * content version (null when the content has none). Equal keys give the same blur.
 */
public final class BlurKey {
    public final long time;
    public final long size;
    public final float radius;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Long contentVersion;

    public BlurKey(long time, long size, float radius, boolean primaryFlag, boolean secondaryFlag, Long contentVersion) {
        this.time = time;
        this.size = size;
        this.radius = radius;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.contentVersion = contentVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BlurKey)) {
            return false;
        }
        BlurKey key = (BlurKey) other;
        return time == key.time && size == key.size && Float.compare(radius, key.radius) == 0
                && primaryFlag == key.primaryFlag && secondaryFlag == key.secondaryFlag
                && Objects.equals(contentVersion, key.contentVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, size, radius, primaryFlag, secondaryFlag, contentVersion);
    }
}
