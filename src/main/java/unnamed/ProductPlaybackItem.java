/*
 * Value object pairing a key with an animation switch; both fields take part in equals, hashCode
 * and toString.
 */
package unnamed;

/**
 * 播放项。
 */
public final class ProductPlaybackItem {

    public final String key;

    public final boolean animation;

    /**
     * @param key 标识。
     * @param animation 是否启用动画表现。
     */
    public ProductPlaybackItem(String key, boolean animation) {
        this.key = key;
        this.animation = animation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductPlaybackItem)) {
            return false;
        }
        ProductPlaybackItem entity = (ProductPlaybackItem) other;
        // A null key in this object throws NullPointerException here. The keys are compared first,
        // and the booleans only when the keys match.
        return this.key.equals(entity.key) && this.animation == entity.animation;
    }

    @Override
    public int hashCode() {
        // Multiplies the key hash by 31 and adds 1231 for true or 1237 for false, so items that
        // are equal under equals hash alike.
        return key.hashCode() * 31 + Boolean.hashCode(animation);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProductPlaybackItem(key=");
        builder.append(key);
        builder.append(", animation=");
        builder.append(animation);
        builder.append(')');
        return builder.toString();
    }
}
