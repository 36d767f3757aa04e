package unnamed

// Stand-ins for the group that MaxWeightFinder reads (a library piece under renamed names): its
// items, each over a node with a primary value and a secondary value source.

class ItemGroup(@JvmField val items: ArrayList<WeightedItem>)

class WeightedItem(@JvmField val node: WeightedNode)

class WeightedNode(private val primary: Float, @JvmField val secondary: WeightSource) {
    fun primaryValue(): Float = primary
}

fun interface WeightSource {
    fun value(): Float
}
