// Compose foundation and UI under the source-level names of the one composable the app writes in
// source form (LinkProtocol.ResourceDrawable, which nothing calls).
@file:JvmName("ComposeSourceNames")

package unnamed.compose

import androidx.compose.runtime.Composable
import unnamed.CanvasWriter
import unnamed.DefaultCanvasProvider
import unnamed.DrawScope
import unnamed.ModifierChain
import unnamed.ModifierCompanion
import unnamed.Modifiers

/** The empty modifier. */
val Modifier: ModifierChain get() = ModifierCompanion.INSTANCE

fun ModifierChain.fillMaxSize(fraction: Float = 1f): ModifierChain = Modifiers.fillMaxSize(this, fraction)

/**
 * A source-form composable gets no composer in this build (there is no Compose compiler plugin),
 * so it cannot emit into a composition; the app's composables are in the compiled form.
 */
@Composable
fun Canvas(modifier: ModifierChain, onDraw: DrawScope.() -> Unit): Unit =
    throw UnsupportedOperationException("A source-form composable has no composer to emit with")

fun DrawScope.drawIntoCanvas(block: (CanvasWriter) -> Unit) = block(drawContext.canvas)

val CanvasWriter.nativeCanvas: android.graphics.Canvas get() = DefaultCanvasProvider.nativeCanvas(this)

/** A packed size's width (the high 32 bits) and height (the low 32), as floats. */
val Long.width: Float get() = Float.fromBits((this ushr 32).toInt())
val Long.height: Float get() = Float.fromBits(this.toInt())
