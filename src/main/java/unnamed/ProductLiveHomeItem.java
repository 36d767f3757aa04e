/*
 * Immutable value that pairs a saved device with its card state, an activity string and an
 * optional avatar image. It has value-based equals, hashCode and toString in the style of a data
 * class.
 */
package unnamed;

public final class ProductLiveHomeItem {
    public final SavedDevice record;
    public final ProductDeviceCardState state;
    public final String activity;
    public final ImageResource avatar;

    public ProductLiveHomeItem(SavedDevice record, ProductDeviceCardState state, String activity, ImageResource avatar) {
        this.record = record;
        this.state = state;
        this.activity = activity;
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object other) {
        if((this == other)) {
            return true;
        }
        if(!(other instanceof ProductLiveHomeItem)) {
            return false;
        }
        // record, state and activity are called directly, so they must be non-null; only avatar
        // goes through a helper that tolerates null.
        if(!this.record.equals(((ProductLiveHomeItem)other).record)) {
            return false;
        }
        if(!this.state.equals(((ProductLiveHomeItem)other).state)) {
            return false;
        }
        if(!this.activity.equals(((ProductLiveHomeItem)other).activity)) {
            return false;
        }
        if(!ComposeHelpersKt2.objectsEqual(this.avatar, ((ProductLiveHomeItem)other).avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.record.hashCode();
        // Fields are folded in declaration order with multiplier 31, and the avatar hash is added
        // last.
        result = BitUtils.mixHash((this.state.hashCode() + (result * 31)) * 31, 31, this.activity);
        ImageResource avatar = this.avatar;
        int avatarHash;
        // A missing avatar contributes 0, matching equals, which treats two null avatars as equal.
        if(avatar == null) {
            avatarHash = 0;
        }
        else {
            avatarHash = avatar.hashCode();
        }
        return result + avatarHash;
    }

    @Override
    public final String toString() {
        return "ProductLiveHomeItem(record=" + this.record + ", state=" + this.state + ", activity=" + this.activity + ", avatar=" + this.avatar + ")";
    }
}
