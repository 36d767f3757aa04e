/*
 * Animates the pager to the index after its current one, passing the screen density along.
 */
package unnamed

// 현재 항목의 다음 항목으로 이동한다
internal suspend fun positionUpdateLambda(items: IndexHelper, start: Double, end: Double, density: Density)
{
    val nextIndex = items.currentIndex() + 1
    val densityValue = density.density()

    items.animateToPage(nextIndex, start, end, densityValue)
}
