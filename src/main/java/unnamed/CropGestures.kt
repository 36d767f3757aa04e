package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The crop canvas's gestures (u71): each pointer event's contacts, placed in the canvas's unit
 * viewport, go to the pinch-zoom controller with the viewport's side in dp as its scale; a crop it
 * changes goes to the change handler.
 */
suspend fun cropGestures(handler: u71, scope: PointerInputScope) {
    val controller = PinchZoomController()
    val pointers = LinkedHashMap<Long, Point2>()
    val stream = scope as PointerStream
    while (true) {
        val event = stream.awaitPointerEvent()
        val size = stream.size
        val width = (size shr 32).toInt()
        val height = size.toInt()
        if (!handler.enabled || width <= 0 || height <= 0) continue
        // The unit viewport is the canvas's middle square, as the canvas draws it.
        val view = minOf(width, height).toDouble()
        for (change in event.changes) {
            change as PointerChange
            val point = Point2((change.x() - (width - view) / 2) / view, (change.y() - (height - view) / 2) / view)
            val contact = ProductCropContact(change.id.toLong(), point, change.pressed, change.previousPressed)
            if (contact.pressed) pointers[contact.id] = contact.point else pointers.remove(contact.id)
            if (contact.pressed || contact.previouslyPressed) change.consume()
        }
        val crop = handler.cropHolder.crop as ProductMediaCrop
        val next = controller.update(pointers, crop, view / handler.density)
        if (next != crop) {
            handler.cropHolder.crop = next
            @Suppress("UNCHECKED_CAST")
            (handler.currentOnChange.value as (Any?) -> Any?).invoke(next)
        }
    }
}
