// Stand-ins for Compose foundation's text input options as the text field (MediaPanelComposable)
// reads them: the keyboard's options and actions, and the IME options built from them.
package unnamed

/** KeyboardOptions: capitalization and IME action (-1 unset) and auto-correct (null unset); the mask defaults every option. */
class InputOptions(mask: Int) {
    @JvmField val capitalization: Int = -1
    @JvmField val autoCorrect: Boolean? = null
    @JvmField val imeAction: Int = -1
}

/** KeyboardActions: the done action (the mask defaults the others). */
class InputActions(@JvmField val onDone: Callback?, mask: Int)

/** KeyboardCapitalization's value. */
class CapitalizationMode(@JvmField val value: Int)

/** ImeAction's value. */
class ImeActionMode(@JvmField val value: Int)

/** The IME's hint locales: none by default. */
class InputHint private constructor() {
    companion object {
        @JvmField val DEFAULT = InputHint()
    }
}

/** ImeOptions: what the text field asks the keyboard for. */
class TextInputOptions(
    @JvmField val singleLine: Boolean, @JvmField val capitalization: Int, @JvmField val autoCorrect: Boolean,
    @JvmField val keyboardType: Int, @JvmField val imeAction: Int, @JvmField val hint: InputHint,
) {
    companion object {
        @JvmField val DEFAULT = TextInputOptions(false, 0, true, 1, 1, InputHint.DEFAULT)
    }
}
