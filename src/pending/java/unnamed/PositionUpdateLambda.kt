package unnamed

// 현재 항목의 다음 항목으로 이동한다
private suspend fun positionUpdateLambda(items: ItemList, start: Double, end: Double, density: Density)
{
    // The next index is the current one plus one, e.g. 4 becomes 5.
    val nextIndex = items.currentIndex() + 1
    val densityValue = density.density()

    ProductUi.animateToPage(items, nextIndex, start, end, densityValue)
}
