package unnamed

/**
 * The app's overscroll shown (Inertia's envelope): the content moved by the effect's level, along x
 * for a horizontal (stereo) effect and along y otherwise. The level is read while placing, so the
 * content follows it.
 */
class ActiveEnvelope(private val effect: Inertia) : ModifierNodeElement(), SizeModifier {
    override fun create(): BaseModifierNode = Node(effect)

    override fun update(node: BaseModifierNode) {
        (node as Node).effect = effect
    }

    override fun equals(other: Any?): Boolean = other is ActiveEnvelope && other.effect === effect

    override fun hashCode(): Int = System.identityHashCode(effect)

    private class Node(var effect: Inertia) : BaseModifierNode(), LayoutModifierNode {
        override fun measure(scope: MeasureScope, measurable: Measurer, constraints: Long): MeasureResult {
            val placeable = measurable.measure(constraints)
            return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE) { placement ->
                val shift = Math.round(effect.level.floatValue)
                PlacementScope.place(placement as PlacementScope, placeable, if (effect.stereo) shift else 0, if (effect.stereo) 0 else shift)
                Unit
            }
        }
    }
}
