/*
 * Immutable value holding a demo flow state, an origin filter, two wt1 targets and a video state,
 * with value-based equality, hashing and a readable toString.
 */
package unnamed;

public final class DemoSurfaceState {
    public final wt1 avatar;
    public final wt1 media;
    public final FilterPredicate origin;
    public final ProductDemoFlowState state;
    public final ProductVideoState video;

    public DemoSurfaceState(ProductDemoFlowState productDemoFlowState, FilterPredicate FilterPredicate, wt1 avatartarget, wt1 demoTarget, ProductVideoState state) {
        this.state = productDemoFlowState;
        this.origin = FilterPredicate;
        this.avatar = avatartarget;
        this.media = demoTarget;
        this.video = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DemoSurfaceState) {
                DemoSurfaceState media = (DemoSurfaceState) obj;
                // Four fields are compared with equals and origin through fo0.C; all five must
                // agree for equality.
                if (this.state.equals(media.state) && fo0.C(this.origin, media.origin) && this.avatar.equals(media.avatar) && this.media.equals(media.media) && this.video.equals(media.video)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain in the order state, origin, avatar, media, video, so equal objects
        // hash alike; every field, origin included, must be non-null here.
        return this.video.hashCode() + ((this.media.hashCode() + ((this.avatar.hashCode() + ((this.origin.hashCode() + (this.state.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DemoSurface(state=" + this.state + ", origin=" + this.origin + ", avatar=" + this.avatar + ", media=" + this.media + ", video=" + this.video + ")";
    }
}
