/*
 * Element that gives each created node a new BlurModifier. Equality is by identity, while every
 * instance shares one constant hash.
 */
package unnamed;

// 无状态单例元素；update 只校验节点类型。
final class NoneSerializer extends ModifierNodeElement {
    public static final NoneSerializer INSTANCE = new NoneSerializer();

    public NoneSerializer() {}

    @Override
    public final boolean equals(Object o) {
        // A second instance built with the public constructor is never equal to INSTANCE.
        return o == this;
    }

    @Override
    public final BaseModifierNode create() {
        return new BlurModifier();
    }

    @Override
    public final void update(BaseModifierNode node) {
        BlurModifier carouselNode = (BlurModifier) node;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }
}
